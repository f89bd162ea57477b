/*
 * Legacy screenshot strategy, the singleton the factory returns for type 1: captureImage forwards
 * only the callback to the ScreenshotCaptorManager singleton. The activity is null-checked but not
 * passed on.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.screenshot.ScreenshotCaptorManager;
import kotlin.jvm.internal.Intrinsics;


public final class LegacyScreenshotStrategy extends BaseScreenshotStrategy {
    public static final LegacyScreenshotStrategy INSTANCE = new LegacyScreenshotStrategy();

    private LegacyScreenshotStrategy() {
    }

    @Override
    public void captureImage(Activity activity, ScreenshotCaptor.CapturingCallback capturingCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(capturingCallback, "callback");
        ScreenshotCaptorManager.getInstance().captureImage(capturingCallback);
    }
}
