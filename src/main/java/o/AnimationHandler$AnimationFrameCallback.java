package o;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's String.replace and String.equals(ignoreCase) under the name the tree calls. */
public final class AnimationHandler$AnimationFrameCallback {
    private AnimationHandler$AnimationFrameCallback() {
    }

    /** replace(oldValue, newValue, ignoreCase), as its {@code $default} form is called */
    public static String CampaignStorageManager$storage$2(String text, String oldValue, String newValue,
                                                         boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** contains(other, ignoreCase), as its {@code $default} form is called */
    public static boolean CampaignStorageManager$storage$2(CharSequence text, CharSequence other, boolean ignoreCase,
                                                          int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** contains(other, ignoreCase), as its {@code $default} form is called without the marker */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean invoke(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** endsWith(suffix, ignoreCase), as its {@code $default} form is called */
    public static boolean invoke(CharSequence text, CharSequence suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit), as its {@code $default} form is called */
    public static List<String> valueOf(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** indexOf(string, startIndex, ignoreCase) */
    public static int valueOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
