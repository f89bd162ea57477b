package common;

/** An operation that can be cancelled; handlers registered on it run on cancellation. */
public interface CancellableOperation<T> {
    void registerCancellationHandler(CancellationHandler handler);
}
