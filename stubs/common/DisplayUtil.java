package common;

import android.graphics.Rect;

import internal.ScreenUtils;

/** Stand-in for the stories SDK's display helper: the display's bounds in pixels. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static Rect displaySize() {
        return ScreenUtils.screenBounds();
    }
}
