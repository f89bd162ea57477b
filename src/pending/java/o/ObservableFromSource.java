package o;

/**
 * Exposes a {@link StreamSource} as an observable; every subscriber subscribes to the source again.
 */
public final class ObservableFromSource<T> extends ObservableStream<T> {

    /**
     * This field is read on every subscription; nothing is cached between subscribers.
     */
    final StreamSource<T> source;

    public ObservableFromSource(StreamSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        // always a "cold" source that subscribes upon each request
        source.subscribe(observer);
    }
}
