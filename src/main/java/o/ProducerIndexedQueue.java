/*
 * Keeps the queue's producer index in a volatile field, read plainly and updated by
 * compare-and-swap through Unsafe at the field's offset, which is resolved once when the class
 * loads.
 */
package o;

abstract class ProducerIndexedQueue<E> extends org.jctools.queues.ConcurrentCircularArrayQueue<E> {
    private static final long P_INDEX_OFFSET = org.jctools.util.UnsafeAccess.fieldOffset(
            ProducerIndexedQueue.class,
            "producerIndex");
    private volatile long producerIndex;

    ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

    @Override
    public final long lvProducerIndex() {
        return producerIndex;
    }

    final boolean casProducerIndex(long expect, long newValue) {
        return org.jctools.util.UnsafeAccess.UNSAFE
                .compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }
}
