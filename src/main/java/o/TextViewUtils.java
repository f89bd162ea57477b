/*
 * Resets a TextView's line-break strategy on devices that support it.
 */
package o;

import android.os.Build;
import android.widget.TextView;

public final class TextViewUtils {
    public static final void resetBreakStrategy(TextView textView) {
        Checks.checkNotNull(textView, "<this>");
        // setBreakStrategy exists from API 23; value 0 is the simple strategy, and older devices
        // are left unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setBreakStrategy(0);
        } else if (Build.VERSION.SDK_INT >= 29) {
            textView.setBreakStrategy(0);
        }
    }
}
