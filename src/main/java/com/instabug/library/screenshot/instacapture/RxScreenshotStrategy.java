/*
 * Captures a screenshot within this call through ActivityScreenshotCapturer, passing the ignored
 * view ids, and reports the outcome to the callback. A thrown error is reported, logged and sent
 * to onCapturingFailure. A non-null bitmap goes to onCapturingSuccess. If the capturer returns
 * null or a result without a bitmap, neither callback runs. Unlike the base strategies, it neither
 * checks whether the activity is finishing nor stops screen recording.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.instacapture.screenshot.ActivityScreenshotCapturer;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import runtime.ScreenshotResult;

public final class RxScreenshotStrategy implements CapturingStrategy {
    public static final RxScreenshotStrategy INSTANCE = new RxScreenshotStrategy();

    private RxScreenshotStrategy() {
    }

    @Override // com.instabug.library.screenshot.instacapture.CapturingStrategy
    public void captureScreenshot(Activity activity, ScreenshotCaptor.CapturingCallback capturingCallback) {
        Object obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(capturingCallback, "callback");
        Object obj2 = null;
        try {
            Result.Companion companion = Result.Companion;
            ScreenshotResult capture = ActivityScreenshotCapturer.capture(activity, CoreServiceLocator.getIgnoredViewsIds());
            // A null capture and a null bitmap both become a successful result holding null.
            obj = Result.constructor_impl(capture != null ? capture.getBitmap() : null);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructor_impl(ResultKt.createFailure(th2));
        }
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(obj);
        if (exceptionOrNull != null) {
            String constructErrorMessage = GenericExtKt.constructErrorMessage("something went wrong while capturing screenshot using rxjava", exceptionOrNull);
            InstabugCore.reportError(exceptionOrNull, constructErrorMessage);
            InstabugSDKLogger.e("IBG-Core", constructErrorMessage, exceptionOrNull);
        }
        Throwable exceptionOrNull2 = Result.exceptionOrNull_impl(obj);
        if (exceptionOrNull2 != null) {
            capturingCallback.onCapturingFailure(exceptionOrNull2);
        }
        // On failure obj2 stays null, so the success branch below is skipped after the failure
        // callback has run.
        if (!Result.isFailure_impl(obj)) {
            obj2 = obj;
        }
        Bitmap bitmap = (Bitmap) obj2;
        if (bitmap != null) {
            capturingCallback.onCapturingSuccess(bitmap);
        }
    }
}
