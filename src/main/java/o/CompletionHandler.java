package o;

/** Told once a piece of work has completed. */
public interface CompletionHandler {
    void onComplete();
}
