package com.instabug.library.instacapture.screenshot;

import android.app.Activity;

import runtime.ScreenshotResult;

/**
 * Draws an activity's views into a bitmap on the calling thread, leaving out the ignored view ids;
 * the SDK's ScreenshotTaker does the drawing.
 */
public final class ActivityScreenshotCapturer {

    private ActivityScreenshotCapturer() {
    }

    public static ScreenshotResult capture(Activity activity, int[] ignoredViewsIds) {
        return new ScreenshotResult(ScreenshotTaker.getScreenshotBitmap(activity, ignoredViewsIds).blockingFirst());
    }
}
