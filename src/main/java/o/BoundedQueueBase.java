/*
 * Keeps a volatile producer limit beside the circular array queue. It starts at the constructor's
 * size argument, is read with a plain volatile load and is written with an ordered store through a
 * field offset.
 */
package o;

abstract class BoundedQueueBase<E> extends org.jctools.queues.ConcurrentCircularArrayQueue<E>
{
    private static final long P_LIMIT_OFFSET;
    private volatile long producerLimit;
    
    BoundedQueueBase(final int n) {
        super(n);
        this.producerLimit = n;
    }
    
    final long lvProducerLimit() {
        return this.producerLimit;
    }
    
    // Ordered (lazy) store of the producer limit
    final void soProducerLimit(final long n) {
        org.jctools.util.UnsafeAccess.UNSAFE.putOrderedLong(this, BoundedQueueBase.P_LIMIT_OFFSET, n);
    }
    
    static {
        // The offset is resolved once at class load, and soProducerLimit writes through it, so it
        // must keep naming producerLimit.
        P_LIMIT_OFFSET = org.jctools.util.UnsafeAccess.fieldOffset(BoundedQueueBase.class, "producerLimit");
    }
}
