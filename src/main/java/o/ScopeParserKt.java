/*
 * Converts between a scope string and an array. Splitting uses spaces if any space appears and
 * plus signs otherwise; joining always uses single spaces.
 */
package o;

import android.text.TextUtils;

public final class ScopeParserKt {
    private static final String TAG = "x";

    public static final String[] split(String str) {
        LogUtils.log(TAG, "Extracting scope string array from ".concat(String.valueOf(str)));
        // For example, "a+b" gives [a, b], while "a b+c" gives [a, b+c].
        return str.contains(" ") ? TextUtils.split(str, " ") : TextUtils.split(str, "\\+");
    }

    public static final String join(String[] strArr) {
        return TextUtils.join(" ", strArr);
    }
}
