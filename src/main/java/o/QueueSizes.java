package o;

/**
 * Computes the size and emptiness of a queue from its consumer and producer indices.
 */
public final class QueueSizes {

    /**
     * Returns a consistent snapshot of producer minus consumer, capped at Integer.MAX_VALUE. For
     * example, producer 10 and consumer 7 give 3.
     */
    public static int size(final IndexSource s) {
        long before;
        long after = s.lvConsumerIndex();
        // Retry until the consumer index is unchanged around the producer index read.
        do {
            before = after;
            long currentProducerIndex = s.lvProducerIndex();
            after = s.lvConsumerIndex();
            if (before == after) {
                long size = currentProducerIndex - after;
                if (size > Integer.MAX_VALUE) {
                    return Integer.MAX_VALUE;
                }

                return (int)size;
            }

        } while (true);
    }

    /**
     * The two indices are read separately, so the result may already be stale.
     */
    public static boolean isEmpty(final IndexSource s) {
        return s.lvConsumerIndex() == s.lvProducerIndex();
    }

    public interface IndexSource {
        long lvProducerIndex();

        long lvConsumerIndex();
    }
}
