package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check under the name the chat SDK's files call; the work is handed to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
