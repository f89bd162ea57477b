package app;

/**
 * A map that forwards every call to delegate(): Guava's ForwardingMap under the name this package uses.
 */
public abstract class ForwardingMap<K, V> extends com.google.common.collect.ForwardingMap<K, V> {
}
