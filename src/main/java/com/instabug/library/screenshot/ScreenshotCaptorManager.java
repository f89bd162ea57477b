package com.instabug.library.screenshot;

import android.app.Activity;

import com.instabug.library.instacapture.screenshot.ScreenshotTaker;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

/**
 * Captures the current activity's views for the legacy screenshot strategy, leaving out the
 * ignored view ids; the SDK's ScreenshotTaker does the drawing.
 */
public final class ScreenshotCaptorManager {

    private static final ScreenshotCaptorManager INSTANCE = new ScreenshotCaptorManager();

    private ScreenshotCaptorManager() {
    }

    public static ScreenshotCaptorManager getInstance() {
        return INSTANCE;
    }

    public void captureImage(ScreenshotCaptor.CapturingCallback callback) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity == null) {
            callback.onCapturingFailure(new IllegalStateException("No current activity to capture"));
            return;
        }
        ScreenshotTaker.getScreenshotBitmap(activity, CoreServiceLocator.getIgnoredViewsIds())
                .subscribe(callback::onCapturingSuccess, callback::onCapturingFailure);
    }
}
