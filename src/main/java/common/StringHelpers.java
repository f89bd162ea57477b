package common;

/**
 * Kotlin's CharSequence.isBlank and StringBuilder.clear, under the names the common package's
 * files call.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static StringBuilder clear(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
