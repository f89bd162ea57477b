/*
 * Pairs a Throwable with a CoroutineContext so one value carries both. The error is a public
 * field, while fold, get, minusKey and plus all forward to the wrapped delegate.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Holds a Throwable next to a context. Every CoroutineContext operation forwards to delegate, so
 * error never affects lookups or folds.
 */
public final class ContextWithError implements CoroutineContext {
    private final CoroutineContext delegate;
    public final Throwable error;

    public ContextWithError(Throwable error, CoroutineContext delegate) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // minusKey and plus return the delegate's own result rather than a new ContextWithError,
        // so the error does not carry over to derived contexts.
        return this.delegate.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
