package common;

/**
 * Kotlin's text helpers under the name this package calls them by.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Empties the builder (Kotlin's StringBuilder.clear). */
    public static StringBuilder clear(StringBuilder builder) {
        builder.setLength(0);
        return builder;
    }
}
