package internal;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the stories SDK's names. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
