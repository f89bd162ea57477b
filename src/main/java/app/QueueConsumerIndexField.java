/*
 * Holds a queue's consumer index and reaches it through Unsafe at its field offset, giving ordered
 * writes and volatile reads.
 */
package app;

import org.jctools.util.UnsafeAccess;

abstract class QueueConsumerIndexField<E> extends QueueBase<E> {
    protected long consumerIndex;
    private static final long C_INDEX_OFFSET;

    // Ordered store of the consumer index
    final void soConsumerIndex(final long l) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, QueueConsumerIndexField.C_INDEX_OFFSET, l);
    }

    // Volatile read of the consumer index
    @Override
    public final long lvConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, QueueConsumerIndexField.C_INDEX_OFFSET);
    }

    static {
        // The offset is looked up once by field name, so renaming consumerIndex breaks this
        // lookup.
        C_INDEX_OFFSET = UnsafeAccess.fieldOffset(QueueConsumerIndexField.class, "consumerIndex");
    }
}
