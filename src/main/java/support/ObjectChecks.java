package support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's checkNotNull under the name the ads SDK's logger calls. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /** Kotlin's checkNotNull: throws NullPointerException for null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
