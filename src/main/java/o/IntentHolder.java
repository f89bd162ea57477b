package o;

/**
 * Holds the owner whose pending intent a PendingIntentTask clears.
 */
final class IntentHolder {
    final TaskOwner context;

    IntentHolder(TaskOwner context) {
        this.context = context;
    }
}
