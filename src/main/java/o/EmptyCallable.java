/*
 * A singleton Flowable that completes every subscriber at once without emitting items, and returns
 * null from call() as its scalar value.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyCallable extends Flowable<Object> implements ScalarCallable<Object> {
    public static final Flowable<Object> INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyCallable() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
