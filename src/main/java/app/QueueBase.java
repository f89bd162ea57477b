package app;

import java.util.AbstractQueue;

/** Base of the queue's field layers (JCTools' layout): the consumer index is read through lvConsumerIndex. */
abstract class QueueBase<E> extends AbstractQueue<E> {
    public abstract long lvConsumerIndex();
}
