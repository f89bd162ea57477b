package support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check (Intrinsics) under the name the tree calls. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
