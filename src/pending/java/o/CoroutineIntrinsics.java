package o;

public final class CoroutineIntrinsics {
    public static final Object suspendCoroutineUninterceptedOrReturn(Continuation<? super Unit> continuation) {
        CoroutineContext context = continuation.getContext();
        // Cancellation is checked before anything else, even when the method will not suspend.
        ContextChecks.ensureActive(context);
        Continuation intercepted = CoroutineSingletons.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        // A continuation that is not dispatched has nothing to yield to, so the method returns at
        // once without suspending.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.dispatchYield(context, Unit.INSTANCE);
            result = CoroutineSingletons.getCOROUTINE_SUSPENDED();
        } else {
            // Dispatch with a marker element added to the context, then inspect the flag it carries
            YieldContext yieldContext = new YieldContext();
            // The marker element lets the dispatcher report whether it is unconfined. In that case
            // yieldUndispatched decides whether to suspend. Otherwise the resumption is already
            // queued, so the method suspends.
            dispatched.dispatchYield(context.plus((CoroutineContext) yieldContext), Unit.INSTANCE);
            if (yieldContext.dispatcherWasUnconfined) {
                if (UndispatchedKt.yieldUndispatched(dispatched)) {
                    result = CoroutineSingletons.getCOROUTINE_SUSPENDED();
                } else {
                    result = Unit.INSTANCE;
                }
            } else {
                result = CoroutineSingletons.getCOROUTINE_SUSPENDED();
            }
        }
        if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
            // The debug probe is notified only on the suspending path.
            DebugProbesImpl.probeCoroutineSuspended(continuation);
        }
        if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
