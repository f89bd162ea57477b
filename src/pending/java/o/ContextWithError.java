package o;

/**
 * Holds a Throwable next to a context. Every ContextElement operation forwards to delegate, so
 * error never affects lookups or folds.
 */
public final class ContextWithError implements ContextElement {
    private final ContextElement delegate;
    public final Throwable error;

    public ContextWithError(Throwable error, ContextElement delegate) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public <R> R fold(R initial, FoldOperation<? super R, ? super ContextElement.Entry, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public <E extends ContextElement.Entry> E get(ContextElement.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public ContextElement minusKey(ContextElement.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    /**
     * The delegate's result is returned, so error does not carry into it.
     */
    @Override
    public ContextElement plus(ContextElement context) {
        return this.delegate.plus(context);
    }
}
