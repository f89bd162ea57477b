package o;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import internal.ScreenUtils;

/** Stand-in for the stories SDK's screen-size helper (and the engagement SDK's): the display's bounds in pixels. */
public final class ScreenSize {
    private ScreenSize() {
    }

    public static Rect current() {
        return ScreenUtils.screenBounds();
    }

    public static int getHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static int getWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
