/*
 * Minimal queue contract over plain objects: offer, poll, isEmpty and clear.
 */
package o;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
