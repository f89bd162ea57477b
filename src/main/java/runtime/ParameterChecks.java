package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter null checks and equality that the Kotlin compiler inserts, under the names the
 * tree calls; each hands the work to Kotlin's Intrinsics.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void invoke(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's compare of two longs. */
    public static int valueOf(long first, long second) {
        return Intrinsics.compare(first, second);
    }
}
