/*
 * An event type built from an analytics snapshot; the constructor keeps nothing and deliver does
 * nothing.
 */
package o;

public final class BareEvent implements Listeners.Event {
    public BareEvent(Analytics.Snapshot snapshot) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
