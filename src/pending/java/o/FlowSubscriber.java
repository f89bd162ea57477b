package o;

/**
 * Adds no methods. onSubscribe is redeclared with the same signature as in StreamSubscriber.
 */
public interface FlowSubscriber<T> extends StreamSubscriber<T> {
    @Override
    void onSubscribe(StreamSubscription subscription);
}
