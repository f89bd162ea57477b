/*
 * Adds a "csr" rating-mode field to app-store rating dialog JSON when a custom rating API call has
 * been recorded and the rate-detection flags allow it. onCustomRatingApiInvoked and reset only
 * queue work on the supplied executor, which sets or clears apiInvokedAt. applyRatingMode reads
 * that field on the caller's thread and picks mode 2 when the dialog appeared more than the
 * configured delay after the API call, otherwise 1. If building the JSON fails, the error is
 * reported and logged and the input string is returned unchanged.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import androidx.annotation.NonNull;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
import com.instabug.library.sessionV3.manager.SessionManager;
import com.instabug.library.sessionV3.providers.AppDataProvider;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;
import com.instabug.library.util.extenstions.LogExtensionsKt;

import java.util.concurrent.Executor;

import kotlin.ResultKt;
import runtime.Result;


import org.json.JSONObject;

public final class DefaultRatingDialogModifier implements RatingDialogModifier {

    private final AppDataProvider appDataProvider;
    private final RateDetectionConfigurations rateDetectionConfigurations;
    private final SessionConfigurations sessionConfigurations;
    private final Executor executor;

    /**
     * Microsecond time of the last accepted API call, or null when none has been accepted since
     * construction or the last reset. It is changed only by tasks run on the executor.
     */
    private Long apiInvokedAt;

    public DefaultRatingDialogModifier(
            AppDataProvider appDataProvider,
            RateDetectionConfigurations rateDetectionConfigurations,
            SessionConfigurations sessionConfigurations,
            Executor executor) {
        this.appDataProvider = appDataProvider;
        this.rateDetectionConfigurations = rateDetectionConfigurations;
        this.sessionConfigurations = sessionConfigurations;
        this.executor = executor;
    }

    @Override
    public String applyRatingMode(long dialogShownAt, String appStoreRatingData) {
        // Snapshot used only for the null check; isDelayElapsed reads the field again and treats
        // null as 0.
        Long apiInvokedAt = this.apiInvokedAt;
        if (apiInvokedAt != null && canApplyCustomRateMode()) {
            int csrMode = resolveRatingMode(dialogShownAt);
            // When the call was not recorded or a flag is off, the input is returned as is, even
            // if it is null.
            return addCustomRateMode(appStoreRatingData, csrMode);
        }
        return appStoreRatingData;
    }

    @Override
    public void reset() {
        executor.execute(() -> clearApiInvocation(this));
    }

    private static void clearApiInvocation(@NonNull DefaultRatingDialogModifier modifier) {
        modifier.apiInvokedAt = null;
    }

    /**
     * Runs on the executor; the call is dropped, and any earlier value kept, unless the flags
     * allow custom mode, the app is in the foreground and a current session exists.
     */
    private static void updateApiInvocationTime(
            @NonNull DefaultRatingDialogModifier modifier, long invokedAtMicroSeconds) {

        // avoid updating time unless the conditions to honor rate-dialog detection are fulfilled
        if (!modifier.canApplyCustomRateMode()) {
            return;
        }
        if (!modifier.appDataProvider.isAppInForeground() || SessionManager.INSTANCE.getCurrentSession() == null) {
            return;
        }

        modifier.apiInvokedAt = invokedAtMicroSeconds;
        LogExtensionsKt.log("Custom Ratting Dialog API is invoked at " + invokedAtMicroSeconds, "IBG-Core");
    }

    @Override
    public void onCustomRatingApiInvoked(long invokedAtMicroSeconds) {
        executor.execute(() -> updateApiInvocationTime(this, invokedAtMicroSeconds));
    }

    private int resolveRatingMode(long dialogShownAt) {
        // Example: delay 500000, API at 1000000, dialog at 1600000 gives 600000 elapsed, so mode
        // 2; a dialog at 1400000 gives 400000, so mode 1.
        return (isDelayElapsed(dialogShownAt)) ? 2 : 1;
    }

    private boolean isDelayElapsed(long dialogShownAt) {
        Long apiInvokedAt = this.apiInvokedAt;
        if (apiInvokedAt == null) {
            apiInvokedAt = 0L;
        }
        long timeElapsedSincePageInvoked = (dialogShownAt - apiInvokedAt);
        // The comparison is strict, so a gap exactly equal to the delay still yields mode 1.
        return timeElapsedSincePageInvoked > rateDetectionConfigurations.getDelayMicros();
    }

    private boolean canApplyCustomRateMode() {
        // The session flag and both rate-detection flags must all be on; this is checked both when
        // a call is recorded and when a mode is applied, so turning a flag off later also stops
        // the field being added.
        return sessionConfigurations.isRateDialogEnabled()
                && (rateDetectionConfigurations.isEnabled()
                        && rateDetectionConfigurations.isCustomRateModeEnabled());
    }

    private String addCustomRateMode(String ratingDialogModeData, int csrMode) {
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;

            // Null input starts from an empty object, giving {"csr":n}; malformed text makes the
            // JSONObject constructor throw, which the catch below turns into a failure result.
            JSONObject config = (ratingDialogModeData != null) ? new JSONObject(ratingDialogModeData) : null;

            JSONObject data = ensureJsonObject(config);

            // put replaces any existing "csr" value.
            data.put("csr", csrMode);
            result = Result.constructor_impl(data.toString());
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(t));
        }

        Throwable error = Result.exceptionOrNull_impl(result);

        if (error != null) {
            String message = GenericExtKt.constructErrorMessage(
                    "Something Went Wrong While adding Custom Store Rate Mode in Rating Dialog Data", error);

            InstabugCore.reportError(error, message);
            InstabugSDKLogger.e("IBG-Core", message, error);
        }

        Throwable throwable = Result.exceptionOrNull_impl(result);
        // On failure the original string is returned; on success the result holds the new JSON
        // text.
        Object obj = (throwable != null) ? ratingDialogModeData : result;

        return (String) obj;
    }

    private JSONObject ensureJsonObject(JSONObject jsonObject) {
        return (jsonObject != null) ? jsonObject : new JSONObject();
    }
}
