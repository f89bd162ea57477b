package o;

/** Takes values of type V (o.VisibleSubscribable listens as a Sink and a Subscribable). */
public interface Sink<V> {
}
