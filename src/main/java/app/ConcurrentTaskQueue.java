/*
 * Puts a single volatile reference to the current LockFreeTaskQueueCore segment in front of a
 * chain of such segments, starting with one built from 8 and the single-consumer flag. Every
 * operation follows the same loop: read _cur, try the call on that segment, and if the segment
 * reports it can no longer serve the call, swing _cur to segment.next() with a compare-and-set and
 * retry. A failed compare-and-set does no harm, because it only fails when _cur has already
 * changed, and the next pass re-reads it.
 */
package app;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class ConcurrentTaskQueue<E> {
    /**
     * Field updater on the volatile _cur field, so segments can be swapped atomically without a
     * separate AtomicReference per queue.
     */
    private static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentTaskQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public ConcurrentTaskQueue(boolean singleConsumer) {
        this._cur = new LockFreeTaskQueueCore(8, singleConsumer);
    }

    public final int size() {
        // Reports only the segment _cur points to when the call is made.
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            if (segment.close()) {
                return;
            }
            // When close() returns false on this segment, _cur moves to the next segment and
            // closing is tried there.
            CUR_UPDATER.compareAndSet(this, segment, segment.next());
        }
    }

    public final boolean addLast(E element) {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            int result = segment.addLast(element);

            switch (result) {
                case 0:
                    return true;
                case 1:
                    // current segment is full or closed; move on to the next one
                    CUR_UPDATER.compareAndSet(this, segment, segment.next());
                    break;
                case 2:
                    // Result 2 ends the attempt with false and leaves _cur unchanged.
                    return false;
                default:
                    // Any other result retries on the same segment without advancing.
                    continue;
            }
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            Object value = segment.removeFirstOrNull();
            // Any value other than the frozen marker is returned as is, null included; only the
            // marker causes a move to the next segment.
            if (value != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) value;
            }
            CUR_UPDATER.compareAndSet(this, segment, segment.next());
        }
    }
}
