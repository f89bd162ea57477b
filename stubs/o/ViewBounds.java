package o;

import android.app.Activity;
import android.graphics.RectF;
import android.view.View;

/** Stand-in for the engagement SDK's view bounds: a view's rectangle on screen, and whether a rectangle is on screen. */
public final class ViewBounds {
    private ViewBounds() {
    }

    public static RectF getRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Whether at least the given share of the rectangle lies on the screen. */
    public static boolean isOnScreen(Activity activity, RectF bounds, float visibility) {
        if (bounds == null || bounds.width() <= 0 || bounds.height() <= 0) {
            return false;
        }
        RectF visible = new RectF(0, 0, ScreenSize.getWidth(activity), ScreenSize.getHeight(activity));
        if (!visible.intersect(bounds)) {
            return false;
        }
        return visible.width() * visible.height() >= visibility * bounds.width() * bounds.height();
    }

    public static float scaleSize(float size) {
        return size;
    }
}
