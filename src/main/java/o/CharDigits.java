package o;

import kotlin.text.CharsKt;

/** Kotlin's Char.digitToInt() under the name the tree calls. */
public final class CharDigits {
    private CharDigits() {
    }

    public static int digitValue(char c) {
        return CharsKt.digitToInt(c);
    }
}
