package o;

/**
 * A consumer that ignores every value.
 */
public final class NoOpConsumer implements Callbacks.ValueConsumer {
    /**
     * The parent argument is accepted but never stored or used.
     */
    public NoOpConsumer(Subscriptions.Parent parent) {
    }

    @Override
    public final void accept(Object v) {
    }
}
