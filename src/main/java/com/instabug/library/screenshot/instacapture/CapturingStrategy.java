package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

/**
 * A way of taking a screenshot of an activity; the result goes to the callback.
 */
public interface CapturingStrategy {
    void captureScreenshot(Activity activity, ScreenshotCaptor.CapturingCallback capturingCallback);
}
