package app;

import android.content.Context;

/**
 * Screen measurements.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
