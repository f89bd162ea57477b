package o;

/**
 * Text checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or empty text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
