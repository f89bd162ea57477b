package shared;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the name the ads SDK calls; the work is handed to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Guards {
    private Guards() {
    }

    /** Kotlin's checkNotNull: throws NullPointerException for null. */
    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void notNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void notNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
