/*
 * Event built from a snapshot, an arbitrary object and a time; none is stored, and deliver is
 * empty.
 */
package o;

public final class ObjectTimeEvent implements Listeners.Event {
    public ObjectTimeEvent(Analytics.Snapshot snapshot, Object value, long time) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
