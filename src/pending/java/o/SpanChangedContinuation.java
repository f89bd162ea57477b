package o;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless no-op callback. Results passed to resumeWith are discarded, and the context is the
 * empty coroutine context.
 */
public final class SpanChangedContinuation implements ResultCallback<Object> {
    public static final SpanChangedContinuation INSTANCE = new SpanChangedContinuation();
    private static final ContextElement CONTEXT = (ContextElement) EmptyCoroutineContext.INSTANCE;

    private SpanChangedContinuation() {
    }

    @Override
    public void resumeWith(Object obj) {
    }

    @Override
    public ContextElement getContext() {
        return CONTEXT;
    }
}
