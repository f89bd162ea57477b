package o;

/**
 * Written for o.Subscribable (list n): a source of values of type V, which Subscribable extends.
 */
public interface Source<V> {
}
