/*
 * Contract for a source that delivers values of type T to a subscriber.
 */
package app;

public interface SubscriptionSource<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
