/*
 * Reads a queue's size and emptiness from its producer and consumer counters.
 */
package o;

public final class QueueUtils {
    public static int size(IndexedQueue queue) {
        // Reads the consumer index, then the producer index, then the consumer index again,
        // looping until both consumer reads agree so the producer read sits between them.
        long after = queue.lvConsumerIndex();
        while (true) {
            long currentProducerIndex = queue.lvProducerIndex();
            long before = after;
            after = queue.lvConsumerIndex();
            if (before == after) {
                // For example consumer 5 and producer 12 give 7; a gap above Integer.MAX_VALUE is
                // clamped to that limit.
                long size = currentProducerIndex - after;
                if (size > Integer.MAX_VALUE) {
                    return Integer.MAX_VALUE;
                }
                return (int) size;
            }
        }
    }


    public static boolean isEmpty(IndexedQueue queue) {
        // Takes one read of each index with no retry, unlike size.
        return queue.lvConsumerIndex() == queue.lvProducerIndex();
    }

    public interface IndexedQueue {
        long lvConsumerIndex();

        long lvProducerIndex();
    }
}
