package app;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletionStateKt;

/**
 * kotlinx.coroutines' {@code recoverResult} (a coroutine's final state as the Result its caller resumes with,
 * a failure's stack trace recovered) under the name app.ResumingContinuation calls; handed to the served
 * CompletionStateKt.
 */
public final class ResultRecovery {
    private ResultRecovery() {
    }

    public static <T> Object recover(Object state, Continuation<? super T> continuation) {
        return CompletionStateKt.recoverResult(state, continuation);
    }
}
