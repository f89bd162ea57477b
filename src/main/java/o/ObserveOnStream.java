package o;

/**
 * Delivers the source's item or error on the scheduler. With delayError false an error is
 * delivered as soon as it comes; a single-item stream has nothing queued before it either way.
 */
final class ObserveOnStream<F, S> extends PairedStream<F, S> {
    private final PairedStream<F, S> source;
    private final TaskScheduler scheduler;

    ObserveOnStream(PairedStream<F, S> source, TaskScheduler scheduler, boolean delayError, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super F, ? super S> observer) {
        source.subscribe(new StreamSubscriber<F, S>() {
            @Override
            public void onSuccess(S item) {
                scheduler.schedule(() -> observer.onSuccess(item));
            }

            @Override
            public void onError(Throwable error) {
                scheduler.schedule(() -> observer.onError(error));
            }
        });
    }
}
