/*
 * Suspends the calling coroutine just long enough to re-dispatch it, after first stopping if its
 * job is no longer active. The continuation is intercepted. When that yields a
 * DispatchedContinuation, its dispatcher decides whether the resume goes through dispatchYield or,
 * for an unconfined dispatcher, through yieldUndispatched. Any suspension is reported to the debug
 * probes before COROUTINE_SUSPENDED is returned; otherwise Unit is returned and the caller
 * continues at once.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineIntrinsics {
    public static final Object suspendCoroutineUninterceptedOrReturn(Continuation<? super Unit> continuation) {
        CoroutineContext context = continuation.getContext();
        // ensureActive throws a CancellationException when the context's job is cancelled, so a
        // cancelled coroutine is never re-dispatched here.
        JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        // Without a DispatchedContinuation there is no dispatcher to hand the resume to, so the
        // call returns Unit and does not suspend.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield$kotlinx_coroutines_core(context, Unit.INSTANCE);
            result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            // Dispatch with a marker element added to the context, then inspect the flag it carries
            YieldContext yieldContext = new YieldContext();
            dispatched.dispatchYield$kotlinx_coroutines_core(context.plus(yieldContext), Unit.INSTANCE);
            // The flag is set when the dispatch reached an unconfined dispatcher. In that case
            // yieldUndispatched decides whether to suspend, and a false result continues
            // synchronously with Unit.
            if (yieldContext.dispatcherWasUnconfined) {
                if (DispatchedContinuationKt.yieldUndispatched(dispatched)) {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else {
                    result = Unit.INSTANCE;
                }
            } else {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // COROUTINE_SUSPENDED tells the caller's state machine to stop, so the probe is notified
        // first and debug tooling records the suspension.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
