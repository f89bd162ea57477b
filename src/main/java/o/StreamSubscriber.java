package o;

/** An observer that subscribes to a {@link StreamSource}. */
public interface StreamSubscriber<F, S> extends StreamObserver<F, S> {
}
