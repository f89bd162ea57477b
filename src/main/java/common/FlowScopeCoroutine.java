/*
 * Scope coroutine for flow operators that absorbs a child cancelled with ChildCancelledException
 * instead of cancelling itself. Any other child cause goes through the normal cancellation path.
 */
package common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

final class FlowScopeCoroutine<T> extends ScopeCoroutine<T> {
    public FlowScopeCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    // A ChildCancelledException counts as handled; any other cause is passed on.
    @Override
    public boolean childCancelled(Throwable th) {
        // The null-check chain reduces to true for ChildCancelledException, and otherwise to the
        // result of cancelImpl.
        return ((th instanceof ChildCancelledException) ? true : null) != null ? true : cancelImpl$kotlinx_coroutines_core(th);
    }
}
