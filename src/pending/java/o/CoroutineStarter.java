/*
 * Runs suspendable function blocks on the calling thread and sends their outcome either into a
 * continuation or back to the caller. Each of the four start methods wraps the continuation
 * through CoroutineProbes and calls the block with it. If the block throws, the continuation is
 * resumed with a failure. Otherwise it is resumed with the value, unless the block returned
 * COROUTINE_SUSPENDED. The undispatched variants also set the continuation's thread context around
 * the call. The two undispatchedResult methods instead use a ScopedCoroutine as the continuation
 * and return its outcome or throw its failure.
 */
package o;

import kotlin.Result;
import kotlinx.coroutines.TimeoutCancellationException;

public final class CoroutineStarter {
    public static final <T> void startCoroutine(UnaryFunction<? super CoroutineContinuation<? super T>, ? extends Object> function1, CoroutineContinuation<? super T> continuation) {
        // The block and both resume paths use the returned continuation, not the one passed in.
        CoroutineContinuation probeCoroutineCreated = CoroutineProbes.probeCoroutineCreated(continuation);
        Object invoke;
        try {
            invoke = ((UnaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function1, 1)).invoke(probeCoroutineCreated);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // A synchronous throw is delivered as a failed Result, so it does not reach the caller
            // of startCoroutine; the return skips the success resume.
            probeCoroutineCreated.resumeWith(Result.constructor_impl(ResultFailures.createFailure(th)));
            return;
        }
        // On COROUTINE_SUSPENDED nothing is resumed here. Any other returned value completes the
        // continuation at once, on this thread.
        if (invoke != SuspensionMarker.getCOROUTINE_SUSPENDED()) {
            Result.Companion companion = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(invoke));
        }
    }

    /**
     * Same as the unary form, except that r is handed to the block as its first argument, ahead of
     * the continuation.
     */
    public static final <R, T> void startCoroutine(BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> function2, R r, CoroutineContinuation<? super T> continuation) {
        CoroutineContinuation probeCoroutineCreated = CoroutineProbes.probeCoroutineCreated(continuation);
        Object invoke;
        try {
            invoke = ((BinaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, probeCoroutineCreated);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(ResultFailures.createFailure(th)));
            return;
        }
        if (invoke != SuspensionMarker.getCOROUTINE_SUSPENDED()) {
            Result.Companion companion = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(invoke));
        }
    }

    public static final <T> void startCoroutineUndispatched(UnaryFunction<? super CoroutineContinuation<? super T>, ? extends Object> function1, CoroutineContinuation<? super T> continuation) {
        CoroutineContinuation probeCoroutineCreated = CoroutineProbes.probeCoroutineCreated(continuation);
        Object invoke;
        try {
            ContextElement context = continuation.getContext();
            // Calls updateThreadContext with the context of the original continuation before the
            // block runs; the value it returns is the token that restoreThreadContext needs
            // afterwards.
            Object updateThreadContext = ThreadContexts.updateThreadContext(context, null);
            try {
                invoke = ((UnaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function1, 1)).invoke(probeCoroutineCreated);
            } finally {
                // Runs in finally, so the restore happens even when the block throws. It also runs
                // before either resumeWith below, which therefore runs in the caller's own thread
                // context.
                ThreadContexts.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(ResultFailures.createFailure(th)));
            return;
        }
        if (invoke != SuspensionMarker.getCOROUTINE_SUSPENDED()) {
            Result.Companion companion = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(invoke));
        }
    }

    /**
     * Binary counterpart of the undispatched start, passing r before the continuation.
     */
    public static final <R, T> void startCoroutineUndispatched(BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> function2, R r, CoroutineContinuation<? super T> continuation) {
        CoroutineContinuation probeCoroutineCreated = CoroutineProbes.probeCoroutineCreated(continuation);
        Object invoke;
        try {
            ContextElement context = continuation.getContext();
            Object updateThreadContext = ThreadContexts.updateThreadContext(context, null);
            try {
                invoke = ((BinaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, probeCoroutineCreated);
            } finally {
                ThreadContexts.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(ResultFailures.createFailure(th)));
            return;
        }
        if (invoke != SuspensionMarker.getCOROUTINE_SUSPENDED()) {
            Result.Companion companion = Result.Companion;
            probeCoroutineCreated.resumeWith(Result.constructor_impl(invoke));
        }
    }

    /**
     * Runs the block with scopeCoroutine as its continuation and returns the outcome to the caller
     * instead of resuming anything.
     */
    public static final <T, R> Object undispatchedResult(ScopedCoroutine<? super T> scopeCoroutine, R r, BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> function2) {
        try {
            Object unwrap;
            Object invoke;
            try {
                invoke = ((BinaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, scopeCoroutine);
            } catch (Throwable th) {
                // A throw from the block is wrapped rather than rethrown, so it still passes
                // through afterResume like a normal result.
                invoke = new CompletedExceptionally(th, false, 2);
            }
            if (invoke == SuspensionMarker.getCOROUTINE_SUSPENDED()) {
                unwrap = SuspensionMarker.getCOROUTINE_SUSPENDED();
            } else {
                Object afterResume = scopeCoroutine.afterResume(invoke);
                // UNDECIDED from afterResume is also reported as suspension, so the caller
                // suspends even though the block itself returned.
                if (afterResume == Symbols.UNDECIDED) {
                    unwrap = SuspensionMarker.getCOROUTINE_SUSPENDED();
                } else {
                    if (afterResume instanceof CompletedExceptionally) {
                        Throwable th2 = ((CompletedExceptionally) afterResume).cause;
                        // With stack-trace recovery off, or when uCont is not a
                        // CoroutineStackFrame, the cause is thrown as is. Otherwise the result of
                        // StackTraceRecovery.recoverFromStackFrame is thrown.
                        if (!DebugFlags.getRecoverStackTrace() || !(scopeCoroutine.uCont instanceof CoroutineStackFrame)) {
                            throw th2;
                        }
                        throw StackTraceRecovery.recoverFromStackFrame(th2, (CoroutineStackFrame) scopeCoroutine.uCont);
                    }
                    // Any other completed state goes through Symbols.unwrap before it is returned.
                    unwrap = Symbols.unwrap(afterResume);
                }
            }
            return unwrap;
        } catch (Throwable thrown) {
            // The throws above land here and leave unchanged; sneakyThrow lets any Throwable out
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as undispatchedResult, except for how a timeout raised by this scope is treated.
     */
    public static final <T, R> Object undispatchedResultChecked(ScopedCoroutine<? super T> scopeCoroutine, R r, BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> function2) {
        try {
            Object unwrap;
            Object invoke;
            try {
                invoke = ((BinaryFunction) FunctionArity.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, scopeCoroutine);
            } catch (Throwable th) {
                invoke = new CompletedExceptionally(th, false, 2);
            }
            if (invoke == SuspensionMarker.getCOROUTINE_SUSPENDED()) {
                unwrap = SuspensionMarker.getCOROUTINE_SUSPENDED();
            } else {
                Object afterResume = scopeCoroutine.afterResume(invoke);
                if (afterResume == Symbols.UNDECIDED) {
                    unwrap = SuspensionMarker.getCOROUTINE_SUSPENDED();
                } else if (afterResume instanceof CompletedExceptionally) {
                    CompletedExceptionally completedExceptionally = (CompletedExceptionally) afterResume;
                    // A timeout raised by this very coroutine is not rethrown here
                    if (!(completedExceptionally.cause instanceof TimeoutCancellationException) || ((TimeoutCancellationException) completedExceptionally.cause).coroutine != scopeCoroutine) {
                        Throwable th2 = completedExceptionally.cause;
                        if (!DebugFlags.getRecoverStackTrace() || !(scopeCoroutine.uCont instanceof CoroutineStackFrame)) {
                            throw th2;
                        }
                        throw StackTraceRecovery.recoverFromStackFrame(th2, (CoroutineStackFrame) scopeCoroutine.uCont);
                    }
                    // Here the timeout belongs to this scope. A failure from the block itself is
                    // still thrown, with the same stack-trace rule as above.
                    if (invoke instanceof CompletedExceptionally) {
                        Throwable th3 = ((CompletedExceptionally) invoke).cause;
                        if (!DebugFlags.getRecoverStackTrace() || !(scopeCoroutine.uCont instanceof CoroutineStackFrame)) {
                            throw th3;
                        }
                        throw StackTraceRecovery.recoverFromStackFrame(th3, (CoroutineStackFrame) scopeCoroutine.uCont);
                    }
                    // Otherwise the block's raw return value is returned without Symbols.unwrap.
                    // For example, if the block returned 5 and afterResume reports this scope's
                    // timeout, the call returns 5.
                    unwrap = invoke;
                } else {
                    // A completion that is not exceptional is unwrapped, as in undispatchedResult.
                    unwrap = Symbols.unwrap(afterResume);
                }
            }
            return unwrap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and thrown leaves as is. The
        // method never returns, which is why callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
