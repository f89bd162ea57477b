/*
 * A Source that also nests a Listener type, which is an Observer of Completable.
 */
package o;

public interface Subscribable<V> extends Source<V> {
    public static interface Listener<V> extends Observer<Completable> {
    }
}
