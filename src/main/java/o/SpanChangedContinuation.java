/*
 * A shared Continuation that runs in the empty coroutine context and ignores every result passed
 * to resumeWith.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SpanChangedContinuation implements Continuation<Object> {
    public static final SpanChangedContinuation INSTANCE = new SpanChangedContinuation();
    private static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    private SpanChangedContinuation() {
    }

    @Override
    public void resumeWith(Object obj) {
    }

    @Override
    public CoroutineContext getContext() {
        return CONTEXT;
    }
}
