package o;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import org.reactivestreams.Subscriber;

/**
 * The queue SerializedSubscriber keeps while another thread emits: RxJava 2's append-only list of
 * NotificationLite signals, replayed in order to a subscriber by emitTo.
 */
final class NotificationQueue<T> extends AppendOnlyLinkedArrayList<T> {
    NotificationQueue(int capacityHint) {
        super(capacityHint);
    }

    /** Replays the queued signals to the subscriber, stopping after a terminal one. */
    <U> boolean emitTo(Subscriber<? super U> subscriber) {
        return accept(subscriber);
    }
}
