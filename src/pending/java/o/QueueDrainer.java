package o;

public final class QueueDrainer {

    private QueueDrainer() {}

    /**
     * Stops after limit items or at the first null poll, and returns how many were consumed.
     */
    public static <E> int drain(MessageQueue<? extends E> q, MessageQueue.QueueConsumer<? super E> c, int limit) {
        int i = 0;
        E e;
        for (; i < limit; i++) {
            e = q.relaxedPoll();
            if (e == null) {
                break;
            }
            c.accept(e);
        }
        return i;
    }

    /**
     * Drains until a poll returns null and returns the count.
     */
    public static <E> int drain(MessageQueue<? extends E> q, MessageQueue.QueueConsumer<? super E> c) {
        int i = 0;
        E e;
        while ((e = q.relaxedPoll()) != null) {
            i++;
            c.accept(e);
        }
        return i;
    }

    public static <E> void drain(MessageQueue<? extends E> q, MessageQueue.QueueConsumer<? super E> c, MessageQueue.WaitStrategy w, MessageQueue.ExitCondition exit) {
        int idleCounter = 0;
        // The exit condition is checked before each poll. The idle count feeds the wait strategy
        // and resets after each item, so backoff starts over.
        while (exit.keepRunning()) {
            E e = q.relaxedPoll();
            if (e == null) {
                idleCounter = w.idle(idleCounter);
                continue;
            }
            idleCounter = 0;
            c.accept(e);
        }
    }
}
