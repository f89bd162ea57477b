package app;

import java.util.AbstractQueue;

// These fields are never read; they only pad the object layout.
abstract class QueuePadding<E> extends AbstractQueue<E> implements io.netty.util.internal.shaded.org.jctools.queues.IndexedQueueSizeUtil.IndexedQueue {
    /**
     * Fourteen longs add 112 bytes. The field names carry no ordering meaning.
     */
    long padding2;
    long padding3;
    long padding4;
    long padding5;
    long padding6;
    long padding7;
    long padding0;
    long padding1;
    long padding10;
    long padding11;
    long padding12;
    long padding13;
    long padding14;
    long padding15;
}
