/*
 * Base for a stream that delivers values of types F and S to an observer. Its scheduling and
 * side-effect operators each wrap this stream in a new one. subscribe checks the subscriber for
 * null and hands it to subscribeActual, which each subclass implements to start delivery.
 */
package o;

public abstract class PairedStream<F, S> extends BaseStream<F> implements StreamSource<F, S> {
    protected abstract void subscribeActual(StreamObserver<? super F, ? super S> observer);

    public final PairedStream<F, S> observeOn(TaskScheduler onCallback, boolean x) {
        // Uses the stream's default bufferSize.
        return observeOn(onCallback, x, bufferSize());
    }

    public final PairedStream<F, S> observeOn(TaskScheduler onCallback, boolean x, int times) {
        ObjectChecks.requireNonNull(onCallback, "Scheduler");
        return new ObserveOnStream<>(this, onCallback, x, times);
    }

    public final PairedStream<F, S> doOnNext(ItemConsumer<? super S> singleConsumer) {
        ObjectChecks.requireNonNull(singleConsumer, "Single consumer");
        // Passes each item to the consumer and returns it unchanged, so the values in the stream
        // stay the same.
        return StreamOperators.map(this, item -> {
            singleConsumer.accept(item);
            return item;
        });
    }

    public final void subscribe(StreamSubscriber<? super F, ? super S> singleSubscriber) {
        ObjectChecks.requireNonNull(singleSubscriber, "Subscriber");
        subscribeActual(singleSubscriber);
    }
}
