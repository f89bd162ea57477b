package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter null checks and equality that the Kotlin compiler inserts, under the names the
 * tree calls; each hands the work to Kotlin's Intrinsics.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
