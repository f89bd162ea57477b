package o;

/**
 * Context with no elements, shared as one instance.
 */
public final class EmptyContext implements TaskContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public TaskContext minusKey(TaskContext.Key<?> key) {
        RuntimeChecks.checkNotNullArgument(key, "key");
        // There is nothing to remove, so this context is returned.
        return this;
    }

    @Override
    public <R> R fold(R r, BinaryFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
        RuntimeChecks.checkNotNullArgument(operation, "operation");
        // With no elements to fold, the initial value comes back unchanged.
        return r;
    }

    @Override
    public TaskContext plus(TaskContext context) {
        RuntimeChecks.checkNotNullArgument(context, "context");
        // Adding to the empty context yields the other context itself.
        return context;
    }
}
