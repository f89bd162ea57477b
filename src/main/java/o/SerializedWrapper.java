package o;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The serialized processor {@code o.BindingMethod.serialized()} makes (RxJava 2's
 * {@code SerializedProcessor}): signals go through the built {@link SerializedSubscriber} (the
 * port of that class's emit loop), which delivers them one at a time to the wrapped processor;
 * subscribers subscribe to the wrapped processor.
 */
final class SerializedWrapper<T> extends BindingMethod<T> {
    final BindingMethod<T> actual;
    private final SerializedSubscriber<T> serialized;

    SerializedWrapper(final BindingMethod<T> actual) {
        this.actual = actual;
        this.serialized = new SerializedSubscriber<>(new StreamProcessor<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                actual.subscribe(subscriber);
            }

            @Override
            public void onSubscribe(Subscription s) {
                actual.onSubscribe(s);
            }

            @Override
            public void onNext(T t) {
                actual.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                actual.onError(t);
            }

            @Override
            public void onComplete() {
                actual.onComplete();
            }
        });
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        actual.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription s) {
        serialized.onSubscribe(s);
    }

    @Override
    public void onNext(T t) {
        serialized.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        serialized.onError(t);
    }

    @Override
    public void onComplete() {
        serialized.onComplete();
    }
}
