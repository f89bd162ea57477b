package app;

/**
 * A Reactive Streams subscriber under the name this package uses.
 */
public interface Subscriber<T> extends org.reactivestreams.Subscriber<T> {
}
