package o;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;

/**
 * Adds no methods. onSubscribe is redeclared with the same signature as in Subscriber.
 */
public interface FlowSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
