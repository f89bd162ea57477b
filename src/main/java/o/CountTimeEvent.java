/*
 * Event built from a snapshot, a count and a time; none is kept, and deliver does nothing.
 */
package o;

public final class CountTimeEvent implements Listeners.Event {
    public CountTimeEvent(Analytics.Snapshot snapshot, int count, long time) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
