package shared;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parameter null check that the Kotlin compiler inserts, under the name the tree calls; it
 * hands the work to Kotlin's Intrinsics.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
