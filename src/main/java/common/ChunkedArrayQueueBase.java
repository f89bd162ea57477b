package common;

import org.jctools.queues.BaseMpscLinkedArrayQueue;
import org.jctools.util.Pow2;
import org.jctools.util.RangeUtil;

/**
 * The cold producer fields of a chunked MPSC array queue (JCTools' MpscChunkedArrayQueue base, on
 * the served BaseMpscLinkedArrayQueue): the queue grows in chunks from the initial capacity up to
 * maxCapacity; maxQueueCapacity holds twice the rounded maximum (the producer index steps by 2).
 */
abstract class ChunkedArrayQueueBase<E> extends BaseMpscLinkedArrayQueue<E> {
    protected final long maxQueueCapacity;

    ChunkedArrayQueueBase(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        RangeUtil.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeUtil.checkLessThan(Pow2.roundToPowerOfTwo(initialCapacity), Pow2.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        maxQueueCapacity = ((long) Pow2.roundToPowerOfTwo(maxCapacity)) << 1;
    }

    @Override
    public int capacity() {
        return (int) (maxQueueCapacity / 2);
    }
}
