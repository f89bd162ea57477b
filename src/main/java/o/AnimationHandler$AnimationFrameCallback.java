package o;

import kotlin.text.StringsKt;

/** Kotlin's String.replace and String.equals(ignoreCase) under the name the tree calls. */
public final class AnimationHandler$AnimationFrameCallback {
    private AnimationHandler$AnimationFrameCallback() {
    }

    /** Kotlin's replace(oldValue, newValue, ignoreCase). */
    public static String $values(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** Kotlin's equals(other, ignoreCase), null-safe. */
    public static boolean $values(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
