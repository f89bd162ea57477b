/*
 * Base for screenshot strategies that capture through an activity, plus a factory that picks a
 * strategy singleton by type. captureScreenshot skips finishing activities, stops an in-progress
 * screen recording, then hands off to the subclass's captureImage. Any throwable from those steps
 * is reported, logged and passed to the callback as a failure. Calling the success callback is
 * left to captureImage and whatever it calls.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.AutoScreenRecordingEventBus;
import com.instabug.library.internal.video.ScreenRecordingServiceAction;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Checks;
import kotlin.Unit;

public abstract class BaseScreenshotStrategy implements CapturingStrategy {
    /**
     * Shared factory; its private constructor is reached through the synthetic overload that takes
     * a marker.
     */
    public static final ScreenshotStrategyFactory factory = new ScreenshotStrategyFactory(null);

    public static final class ScreenshotStrategyFactory {
        private ScreenshotStrategyFactory() {
        }

        private final boolean isMediaProjectionEnabled() {
            return SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled();
        }

        /**
         * Maps 0 to the media projection singleton and 1 to the legacy singleton; any other value
         * gives null.
         */
        private final BaseScreenshotStrategy strategyForType(int i) {
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return LegacyScreenshotStrategy.INSTANCE;
            }
            return MediaProjectionScreenshotStrategy.INSTANCE;
        }

        /**
         * Returns null for every type while media projection screenshots are disabled in settings,
         * so callers must handle null; the setting is read on each call.
         */
        public final CapturingStrategy getStrategy(int i) {
            ScreenshotStrategyFactory screenshotStrategyFactory = BaseScreenshotStrategy.factory;
            return screenshotStrategyFactory.isMediaProjectionEnabled() ? screenshotStrategyFactory.strategyForType(i) : null;
        }

        public /* synthetic */ ScreenshotStrategyFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override // com.instabug.library.screenshot.instacapture.CapturingStrategy
    public void captureScreenshot(Activity activity, final ScreenshotCaptor.CapturingCallback capturingCallback) {
        Object obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(capturingCallback, "callback");
        InstabugSDKLogger.d("IBG-Core", "start capture screenshot Using MediaProjection");
        try {
            Result.Companion companion = Result.Companion;
            // A finishing activity leaves unit null and the result successful, so no capture runs
            // and no callback is invoked at all.
            Activity activity2 = activity.isFinishing() ? null : activity;
            Unit unit = null;
            if (activity2 != null) {
                // Runs before captureImage; if it throws, no capture is attempted and the failure
                // path below handles the throwable.
                stopScreenRecording();
                captureImage(activity2, capturingCallback);
                unit = Unit.INSTANCE;
            }
            obj = Result.constructor_impl(unit);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.constructor_impl(ResultKt.createFailure(th2));
        }
        // On failure the same throwable is reported, logged and then given to onCapturingFailure;
        // a successful result triggers nothing here.
        Throwable exceptionOrNull = Result.exceptionOrNull_impl(obj);
        if (exceptionOrNull != null) {
            String constructErrorMessage = GenericExtKt.constructErrorMessage("something went wrong while capturing screenshot Using MediaProjection", exceptionOrNull);
            InstabugCore.reportError(exceptionOrNull, constructErrorMessage);
            InstabugSDKLogger.e("IBG-Core", constructErrorMessage, exceptionOrNull);
        }
        Throwable exceptionOrNull2 = Result.exceptionOrNull_impl(obj);
        if (exceptionOrNull2 != null) {
            capturingCallback.onCapturingFailure(exceptionOrNull2);
        }
    }

    public abstract void captureImage(Activity activity, ScreenshotCaptor.CapturingCallback capturingCallback);

    /**
     * Posts the stop action only when settings say the screen is being recorded; otherwise nothing
     * is sent.
     */
    private final void stopScreenRecording() {
        if (SettingsManager.getInstance().isScreenCurrentlyRecorded()) {
            AutoScreenRecordingEventBus.getInstance().post(ScreenRecordingServiceAction.CustomeActions.STOP_TRIM_KEEP);
        }
    }
}
