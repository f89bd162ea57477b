/*
 * Converts dp to pixels by system density, truncating the fraction.
 */
package o;

import android.content.res.Resources;

public final class DensityUtils {
    public static final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
