package core;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

/**
 * The queue SerializedStreamProcessor keeps while another thread emits: RxJava 2's append-only list
 * of NotificationLite signals (add, setFirst, and accept, which replays them to a subscriber).
 */
final class NotificationBuffer extends AppendOnlyLinkedArrayList<Object> {
    NotificationBuffer(int capacityHint) {
        super(capacityHint);
    }
}
