package runtime;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.contains(other, ignoreCase) with its default-argument mask, under the name
 * the chat SDK's files call: bit 2 of the mask means ignoreCase was left at its default (false).
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean invoke(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
