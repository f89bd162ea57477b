/*
 * Event built from a snapshot and an exception; neither is stored, and deliver does nothing.
 */
package o;

public final class ErrorEvent implements Listeners.Event {
    public ErrorEvent(Analytics.Snapshot snapshot, Exception error) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
