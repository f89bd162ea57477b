package internal;

import android.graphics.RectF;
import android.view.View;

/** View geometry for the engagement SDK's overlays. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The view's bounds in screen coordinates. */
    public static RectF getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
