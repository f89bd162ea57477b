/*
 * Contract with one boolean query, hasPendingListeners, for implementers to answer.
 */
package o;

public interface ListenerQueue {
    boolean hasPendingListeners();
}
