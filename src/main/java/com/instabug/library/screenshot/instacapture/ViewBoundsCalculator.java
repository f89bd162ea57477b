/*
 * Singleton that computes a view's rectangle in screen coordinates. getRect delegates to
 * getBoundsOnScreen, which starts from getVisibleBounds and shifts that rectangle by the view's
 * on-screen location.
 */
package com.instabug.library.screenshot.instacapture;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


public final class ViewBoundsCalculator implements ViewRectProvider2 {
    public static final ViewBoundsCalculator INSTANCE;

    private ViewBoundsCalculator() {
    }

    private final Rect getBoundsOnScreen(View view) {
        Rect r = this.getVisibleBounds(view);
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // Top and left are shifted by the screen location, while bottom and right are set from the
        // view's full height and width. Example: an empty start Rect, location (10, 50) and size
        // 200x100 give left 10, top 50, right 210, bottom 150.
        r.top += position[1];
        r.bottom = r.top + view.getHeight();
        r.left += position[0];
        r.right = r.left + view.getWidth();
        return r;
    }

    private final Rect getVisibleBounds(View view) {
        // Zero is View.VISIBLE. A view that is not visible, or whose root view has no parent, gets
        // an empty Rect.
        int n = view.getVisibility() == 0 && view.getRootView().getParent() != null ? 0 : 1;
        Rect visibleBounds = null;
        if ((n == 0 ? view : null) != null) {
            Rect it = new Rect();
            if (!view.getGlobalVisibleRect(it)) {
                visibleBounds = it;
            }
            if (visibleBounds != null) {
                return visibleBounds;
            }
        }
        visibleBounds = new Rect();
        return visibleBounds;
    }

    @Override
    public Rect getRect(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return this.getBoundsOnScreen(view);
    }

    static {
        INSTANCE = new ViewBoundsCalculator();
    }
}
