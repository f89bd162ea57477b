package com.instabug.apm.util;

import android.util.DisplayMetrics;

/**
 * Screen size helpers for APM.
 */
public final class ScreenSizeUtils {
    private ScreenSizeUtils() {
    }

    /**
     * The share of the screen's area that a view of the given size covers.
     */
    public static double calculateSizeRatio(double width, double height, DisplayMetrics metrics) {
        double screenArea = (double) metrics.widthPixels * (double) metrics.heightPixels;
        return screenArea == 0.0 ? 0.0 : (width * height) / screenArea;
    }
}
