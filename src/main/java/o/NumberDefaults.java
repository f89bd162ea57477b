package o;

/**
 * Kotlin's {@code value ?: default} for boxed ints, under the names the span formatter calls.
 */
public final class NumberDefaults {
    private NumberDefaults() {
    }

    public static int orDefault(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static int orElse(Integer value, int defaultValue) {
        return value != null ? value : defaultValue;
    }
}
