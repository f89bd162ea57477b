/*
 * Holds a producer limit for a capacity-sized queue: it starts equal to capacity, is read with
 * volatile semantics and is written with an ordered lazy store.
 */
package o;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

abstract class ScrollerCompat<E> extends ProducerIndexedQueue<E> {
  /**
   * The updater finds the field reflectively by name and type, so renaming producerLimit or making
   * it non-volatile makes class initialization fail.
   */
  private static final AtomicLongFieldUpdater<ScrollerCompat> P_LIMIT_UPDATER = AtomicLongFieldUpdater.newUpdater(ScrollerCompat.class, "producerLimit");
  private volatile long producerLimit;

  ScrollerCompat(int capacity) {
    super(capacity);
    this.producerLimit = capacity;
  }

  final long lvProducerLimit() {
    return this.producerLimit;
  }

  // Ordered (lazy) store of the producer limit.
  final void soProducerLimit(long limit)
  {
    P_LIMIT_UPDATER.lazySet(this, limit);
  }
}
