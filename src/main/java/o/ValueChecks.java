package o;


/**
 * Null, argument and equality checks that the compiled Kotlin and library code in this package calls by this name;
 * the Kotlin ones hand the work to kotlin.jvm.internal.Intrinsics.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Guava's checkNotNull: the value itself, or a NullPointerException when it is null. */
    public static <T> T valueOf(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
