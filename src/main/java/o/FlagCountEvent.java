/*
 * Event built from a snapshot, a flag and a count; none is stored, and deliver does nothing.
 */
package o;

public final class FlagCountEvent implements Listeners.Event {
    public FlagCountEvent(Analytics.Snapshot snapshot, boolean flag, int count) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
