/*
 * Concrete chunked queue that fills in the base class's sizing hooks: free space is
 * maxQueueCapacity minus the gap between producer and consumer indexes, the next buffer size comes
 * from BufferUtil.length of the current buffer, and the mask serves as current capacity.
 */
package common;

public class ChunkedArrayQueue<E> extends ChunkedArrayQueueBase<E> {

    public ChunkedArrayQueue(int producerLimit, int consumerLimit) {
        super(producerLimit, consumerLimit);
    }

    @Override
    protected long availableInQueue(long pIndex, long cIndex) {
        return maxQueueCapacity - (pIndex - cIndex);
    }

    @Override
    protected int getNextBufferSize(E[] buffer) {
        return BufferUtil.length(buffer);
    }

    @Override
    protected long getCurrentBufferCapacity(long mask) {
        return mask;
    }
}
