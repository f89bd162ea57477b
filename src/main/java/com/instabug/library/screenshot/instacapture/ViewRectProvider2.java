package com.instabug.library.screenshot.instacapture;

import android.graphics.Rect;
import android.view.View;

/**
 * Gives the on-screen bounds of a view.
 */
public interface ViewRectProvider2 {
    Rect getRect(View view);
}
