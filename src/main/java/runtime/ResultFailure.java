package runtime;

import kotlin.ResultKt;

/**
 * Wraps a throwable as a failed result value (Kotlin's {@code createFailure} under the name the
 * tree calls).
 */
public final class ResultFailure {
    private ResultFailure() {
    }

    public static Object create(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
