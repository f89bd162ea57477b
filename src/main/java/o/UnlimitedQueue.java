/*
 * Multi-producer single-consumer linked-array queue with no capacity limit. It reports unbounded
 * capacity, always claims room is available, and sizes each new chunk from the current buffer's
 * length.
 */
package o;

import org.jctools.queues.BaseMpscLinkedArrayQueue;

public class UnlimitedQueue<E> extends BaseMpscLinkedArrayQueue<E> {
  public UnlimitedQueue(int chunkSize) {
    super(chunkSize);
  }
  
  @Override
  protected int getNextBufferSize(E[] buffer) {
    return ArrayQueueUtil.length(buffer);
  }
  
  @Override
  protected long availableInQueue(long producerIndex, long consumerIndex) {
    return 2147483647L;
  }
  
  @Override
  protected long getCurrentBufferCapacity(long mask) {
    return mask;
  }

  @Override
  public int capacity() {
    return UNBOUNDED_CAPACITY;
  }
}
