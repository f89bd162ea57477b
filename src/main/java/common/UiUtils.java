package common;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;

/**
 * Helpers of the app's widgets.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * The time as the platform words it relative to now, e.g. "5 minutes ago".
     */
    public static CharSequence getRelativeTime(long time, Context context) {
        return DateUtils.getRelativeTimeSpanString(context, time);
    }

    /**
     * The dp length in pixels at the context's display density.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
