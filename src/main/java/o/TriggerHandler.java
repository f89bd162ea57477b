/*
 * Calls Trigger.fire for every callback event and ignores the event itself.
 */
package o;

public final class TriggerHandler implements Callbacks.Handler {
    @Override
    public final void handle(Event event) {
        Trigger.fire();
    }
}
