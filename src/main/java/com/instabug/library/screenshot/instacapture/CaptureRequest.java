/*
 * Immutable value object that bundles what one screenshot capture needs: an integer capture mode,
 * the Activity to capture and the callback for the result. ScreenshotCapturer's factory reads all
 * three fields to build a capturer.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor.CapturingCallback;
import kotlin.jvm.internal.Intrinsics;


public final class CaptureRequest {
    private final int captureMode;
    private final Activity activity;
    private final CapturingCallback callback;

    public final Activity getActivity() {
        return this.activity;
    }

    public final CapturingCallback getCallback() {
        return this.callback;
    }

    public final int getCaptureMode() {
        return this.captureMode;
    }

    /**
     * Kotlin null checks throw on a null activity or listener before any field is assigned.
     */
    public CaptureRequest(int captureMode, Activity activity, CapturingCallback listener) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)listener, "listener");
        this.captureMode = captureMode;
        this.activity = activity;
        this.callback = listener;
    }
}
