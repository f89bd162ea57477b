package o;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith and CharSequence.contains (with defaults) under the name the tree calls. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Kotlin's startsWith$default: bit 2 of the mask means ignoreCase was left at false. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** Kotlin's contains$default: bit 2 of the mask means ignoreCase was left at false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }


    /** True for null or empty text. */
    /** Kotlin's isBlank: null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
