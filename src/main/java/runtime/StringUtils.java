package runtime;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.equals(other, ignoreCase) under the name the chat SDK's files call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
