package util;

import kotlin.ResultKt;

/**
 * Wraps a throwable as a failed result value (Kotlin's {@code createFailure} under the name the
 * tree calls).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
