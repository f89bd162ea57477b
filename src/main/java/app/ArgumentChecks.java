package app;

/**
 * Null, argument and equality checks that the compiled Kotlin and library code in this package calls by this name;
 * the Kotlin ones hand the work to kotlin.jvm.internal.Intrinsics.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
