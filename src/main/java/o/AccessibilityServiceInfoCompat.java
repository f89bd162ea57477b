/*
 * Computes a screen size from the default display's size range, picking width and height by the
 * current orientation and optionally adding the status bar height.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class AccessibilityServiceInfoCompat {
    /**
     * These points are overwritten by Display calls on every use; results are always returned as
     * new Point objects.
     */
    private static final Point smallest = new Point();
    private static final Point largest = new Point();
    private static final Point realSize = new Point();

    AccessibilityServiceInfoCompat() {
    }

    /**
     * Returns the display size for the current orientation, adding the status bar height
     * when the theme is fullscreen.
     */
    public static Point getDisplaySize(Context context) {
        Display display = Checks.valueOf((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        Point point = smallest;
        Point point2 = largest;
        // Fills the smallest and largest width and height the display reports.
        display.getCurrentSizeRange(point, point2);
        Point point3 = realSize;
        display.getSize(point3);
        int[] attrs = new int[1];
        // android.R.attr.windowFullscreen
        attrs[0] = 16843065;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
        int fullscreen = typedArray.getBoolean(0, false) ? 1 : 0;
        typedArray.recycle();
        Resources resources = context.getResources();
        int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (fullscreen != 0) {
            statusBarHeight = 0;
            // getIdentifier returns 0 when no such resource exists, so the height stays 0.
            if (statusBarId > 0) {
                statusBarHeight = (int) resources.getDimension(statusBarId);
            }
        }
        // Width below height means portrait, e.g. a 1080x2200 real size takes its width from
        // smallest and its height from largest.
        if (point3.x < point3.y) {
            return new Point(point.x, point2.y + statusBarHeight);
        }
        return new Point(point2.x, point.y + statusBarHeight);
    }
}
