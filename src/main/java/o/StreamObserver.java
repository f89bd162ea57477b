package o;

/** Receives a stream's single item, or the error that ended it. */
public interface StreamObserver<F, S> {
    void onSuccess(S item);

    void onError(Throwable error);
}
