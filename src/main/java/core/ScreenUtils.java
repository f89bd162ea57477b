package core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's size in dp, read from the system's display metrics. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static int getWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
