package o;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in for the engagement SDK's screen helper: the activity's screen height, the density it keeps, dp to pixels. */
public final class ScreenUtils {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private ScreenUtils() {
    }

    public static int getHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setup(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        density = metrics.density;
    }

    public static float toPixels(float dp) {
        return dp * density;
    }
}
