package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check, under the name the package files call.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
