package o;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null checks and equality under the name the chat models call; the work goes to Intrinsics. */
public final class Guards {
    private Guards() {
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
