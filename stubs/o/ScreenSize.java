package o;

import android.graphics.Rect;

import internal.ScreenUtils;

/** Stand-in for the stories SDK's screen-size helper: the display's bounds in pixels. */
public final class ScreenSize {
    private ScreenSize() {
    }

    public static Rect current() {
        return ScreenUtils.screenBounds();
    }
}
