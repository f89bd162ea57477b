/*
 * Event built from an analytics snapshot; the constructor keeps nothing and deliver has no effect.
 */
package o;

public final class EmptyEvent implements Listeners.Event {
    public EmptyEvent(Analytics.Snapshot snapshot) {
    }

    @Override
    public final void deliver(Object listener) {
    }
}
