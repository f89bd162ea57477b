package lib;

import kotlin.text.StringsKt;

/** Kotlin's String.replace under the name the ads SDK calls. */
public final class TextReplace {
    private TextReplace() {
    }

    /** Kotlin's replace$default: bit 4 of the mask means ignoreCase was left at false. */
    public static String replaceDefault(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
