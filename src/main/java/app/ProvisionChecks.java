package app;

/**
 * Null, argument and equality checks that the compiled Kotlin and library code in this package calls by this name;
 * the Kotlin ones hand the work to kotlin.jvm.internal.Intrinsics.
 */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    /** Dagger's check on what a @Provides method returns. */
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T checkProvided(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Dagger's check on what a @Provides method returns. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T requireProvided(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
