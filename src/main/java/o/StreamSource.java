package o;

/** What a subscriber subscribes to for a stream's item. */
public interface StreamSource<F, S> {
    void subscribe(StreamSubscriber<? super F, ? super S> subscriber);
}
