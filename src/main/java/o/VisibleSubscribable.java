/*
 * Combines Sink and Subscribable and exposes a Setter that both listens and transforms values into
 * Completable.
 */
package o;

public interface VisibleSubscribable<V> extends Sink<V>, Subscribable<V> {
    public interface Setter<V> extends Subscribable.Listener<V>, Transformer<V,Completable> {
    }

    Setter<V> getSetter();
}
