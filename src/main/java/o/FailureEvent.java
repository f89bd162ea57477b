/*
 * Event built from a snapshot and an exception; neither is kept, and deliver is empty.
 */
package o;

public final class FailureEvent implements Listeners.Event {
    public FailureEvent(Analytics.Snapshot snapshot, Exception error) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
