package o;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.isBlank under the name its callers use: valueOf(text) is text.isBlank(). */
public final class ShortcutInfoCompat {
    private ShortcutInfoCompat() {
    }

    public static boolean valueOf(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
