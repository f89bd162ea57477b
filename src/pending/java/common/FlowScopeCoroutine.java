package common;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class FlowScopeCoroutine<T> extends ScopedCoroutine<T> {
    public FlowScopeCoroutine(CoroutineContextSet context, ContinuationHandle<? super T> continuation) {
        super(context, continuation);
    }

    // A ChildCancelledException counts as handled; any other cause is passed on.
    @Override
    public boolean shouldRetry(Throwable th) {
        // ChildCancelledException returns true without calling cancelWithCause. Any other cause
        // gets the result of cancelWithCause.
        return ((th instanceof ChildCancelledException) ? true : null) != null ? true : cancelWithCause((Object) th);
    }
}
