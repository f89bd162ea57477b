package app;

/**
 * Null, argument and equality checks that the compiled Kotlin and library code in this package calls by this name;
 * the Kotlin ones hand the work to kotlin.jvm.internal.Intrinsics.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
