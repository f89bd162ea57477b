package common;

/** Called when the operation it is registered on is cancelled, with the cause. */
public interface CancellationHandler {
    void invoke(Throwable cause);
}
