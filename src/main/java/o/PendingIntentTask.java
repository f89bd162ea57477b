/*
 * Task that, when run, drives the holder's context through TaskOwner in a fixed order.
 */
package o;

final
class PendingIntentTask
        extends TaskBase {
    final IntentHolder intents;

    PendingIntentTask(IntentHolder intentHolder) {
        this.intents = intentHolder;
    }

    @Override
    public final void run() {
        // The order prepare, then clear the value to null, then finish runs on the same context
        // each time.
        TaskOwner.prepare(this.intents.context);
        TaskOwner.setValue(this.intents.context, null);
        TaskOwner.finish(this.intents.context);
    }
}
