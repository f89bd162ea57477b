package o;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence helpers under the name the validations call. */
public final class CharSequences {
    private CharSequences() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
