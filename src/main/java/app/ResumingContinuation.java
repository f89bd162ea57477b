/*
 * Coroutine body that hands its final state back to a caller's continuation once it completes,
 * converting that state with recoverResult. afterCompletion resumes through the continuation's
 * interceptor via a cancellable dispatch, while resumeSafely calls resumeWith on the continuation
 * directly, without interception. The caller is also exposed as the next CoroutineFrame when it is
 * one, so frame walking can continue past this object.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;

public class ResumingContinuation<T> extends CoroutineBase<T> implements CoroutineFrame {
    public final Continuation<T> continuation;

    public ResumingContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override // app.CoroutineFrame
    public final CoroutineFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    @Override // app.CoroutineFrame
    public final StackTraceElement getStackTraceElement() {
        // No stack trace element of its own is reported; only the caller frame links onward.
        return null;
    }

    @Override // app.CoroutineBase
    protected final boolean isScoped() {
        return true;
    }

    public final Job getResult() {
        // Yields the job of the listener found by findListener, or null when there is no listener.
        JobListener listener = findListener();
        if (listener != null) {
            return listener.getJob();
        }
        return null;
    }

    @Override // app.CoroutineBase
    protected void afterCompletion(Object state) {
        Dispatch.resumeCancellable(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(state, this.continuation), null, 2);
    }

    @Override // app.CoroutineBase
    protected void resumeSafely(Object state) {
        Continuation<T> continuation = this.continuation;
        continuation.resumeWith(CompletionStateKt.recoverResult(state, continuation));
    }
}
