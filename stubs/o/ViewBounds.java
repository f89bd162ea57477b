package o;

import android.graphics.RectF;
import android.view.View;

/** Stand-in for the engagement SDK's view bounds: a view's rectangle on screen. */
public final class ViewBounds {
    private ViewBounds() {
    }

    public static RectF getRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
