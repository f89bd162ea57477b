/*
 * Event built from a snapshot and an int value; neither is kept, and deliver is empty.
 */
package o;

public final class IntEvent implements Listeners.Event {
    public IntEvent(Analytics.Snapshot snapshot, int value) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
