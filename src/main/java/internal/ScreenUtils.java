package internal;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** The screen's bounds, for the stories SDK's spacing. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static Rect screenBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
