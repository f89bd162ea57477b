package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * kotlinx.coroutines' {@code resumeCancellableWith} under the name app.ResumingContinuation calls, with Kotlin's
 * default-argument mask (bit 2: no cancellation handler); handed to the served DispatchedContinuationKt.
 */
public final class Dispatch {
    private Dispatch() {
    }

    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result,
                                             Function1<? super Throwable, Unit> onCancellation, int mask) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, (mask & 2) != 0 ? null : onCancellation);
    }
}
