/*
 * Event built from a snapshot, a flag and an int; none is kept, and deliver is empty.
 */
package o;

public final class FlagIntEvent implements Listeners.Event {
    public FlagIntEvent(Analytics.Snapshot snapshot, boolean flag, int value) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
