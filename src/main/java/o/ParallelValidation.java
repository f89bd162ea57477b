/*
 * Base for a parallel source with a fixed number of rails; validate checks that subscribe got
 * exactly parallelism() subscribers.
 */
package o;

import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

public abstract class ParallelValidation<T> {
    public abstract int parallelism();

    public abstract void subscribe(Subscriber<? super T>[] subscribers);

    protected final boolean validate(Subscriber<?>[] subscribers) {
        int parallelism = parallelism();
        if (subscribers.length == parallelism) {
            return true;
        }
        StringBuilder stringBuilder = new StringBuilder("parallelism = ");
        stringBuilder.append(parallelism);
        stringBuilder.append(", subscribers = ");
        stringBuilder.append(subscribers.length);
        // On a mismatch, e.g. "parallelism = 4, subscribers = 3", each supplied subscriber gets
        // this same exception through an empty subscription, and false tells the caller to stop.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(stringBuilder.toString());
        int length = subscribers.length;
        int i = 0;
        while (i < length) {
            EmptySubscription.error(illegalArgumentException, subscribers[i]);
            i++;
        }
        return false;
    }
}
