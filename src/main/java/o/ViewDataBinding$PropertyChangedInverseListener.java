package o;

import kotlin.ResultKt;

/**
 * Wraps a throwable as a failed result value (Kotlin's {@code createFailure} under the names the
 * tree calls).
 */
public final class ViewDataBinding$PropertyChangedInverseListener {
    private ViewDataBinding$PropertyChangedInverseListener() {
    }

    public static Object $values(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
