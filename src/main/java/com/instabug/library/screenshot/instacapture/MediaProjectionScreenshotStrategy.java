/*
 * Media projection screenshot strategy, the singleton the factory returns for type 0. captureImage
 * starts RequestPermissionActivityLauncher with the activity, two fixed flags and the callback.
 * This method itself never calls the callback.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.internal.video.RequestPermissionActivityLauncher;
import com.instabug.library.screenshot.ScreenshotCaptor;
import kotlin.jvm.internal.Intrinsics;


public final class MediaProjectionScreenshotStrategy extends BaseScreenshotStrategy {
    public static final MediaProjectionScreenshotStrategy INSTANCE = new MediaProjectionScreenshotStrategy();

    private MediaProjectionScreenshotStrategy() {
    }

    @Override
    public void captureImage(Activity activity, ScreenshotCaptor.CapturingCallback capturingCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(capturingCallback, "callback");
        RequestPermissionActivityLauncher.start(activity, false, true, capturingCallback);
    }
}
