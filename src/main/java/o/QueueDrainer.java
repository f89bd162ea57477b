/*
 * Moves elements from a JCTools message-passing queue into a consumer using relaxedPoll, which may
 * return null even while elements are queued. The three overloads differ only in when they stop:
 * after a count limit, at the first null poll, or when an exit condition says to stop, idling
 * through a wait strategy in between.
 */
package o;

import io.netty.util.internal.shaded.org.jctools.queues.MessagePassingQueue;

public final class QueueDrainer {

    private QueueDrainer() {}

    public static <E> int drain(MessagePassingQueue<? extends E> q, MessagePassingQueue.Consumer<? super E> c, int limit) {
        int i = 0;
        E e;
        // A limit of zero or less returns 0 without polling; with limit 3 and two elements queued,
        // the third poll is null and 2 is returned.
        for (; i < limit; i++) {
            e = q.relaxedPoll();
            if (e == null) {
                break;
            }
            c.accept(e);
        }
        return i;
    }

    public static <E> int drain(MessagePassingQueue<? extends E> q, MessagePassingQueue.Consumer<? super E> c) {
        int i = 0;
        E e;
        while ((e = q.relaxedPoll()) != null) {
            i++;
            c.accept(e);
        }
        return i;
    }

    public static <E> void drain(MessagePassingQueue<? extends E> q, MessagePassingQueue.Consumer<? super E> c, MessagePassingQueue.WaitStrategy w, MessagePassingQueue.ExitCondition exit) {
        int idleCounter = 0;
        while (exit.keepRunning()) {
            E e = q.relaxedPoll();
            if (e == null) {
                idleCounter = w.idle(idleCounter);
                continue;
            }
            // Any delivered element resets the count, so the wait strategy starts again from 0
            // after the next empty poll.
            idleCounter = 0;
            c.accept(e);
        }
    }
}
