package o;

/** A Reactive Streams subscriber under the name o's emitters take. */
public interface Subscriber<T> extends org.reactivestreams.Subscriber<T> {
}
