/*
 * Event built from a snapshot, an int and a flag; none is stored, and deliver does nothing.
 */
package o;

public final class IntFlagEvent implements Listeners.Event {
    public IntFlagEvent(Analytics.Snapshot snapshot, int value, boolean flag) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
