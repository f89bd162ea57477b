package com.instabug.bganr;

import com.instabug.commons.configurations.ConfigurationsHandler;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Applies the background-ANR switch from a features JSON response to the provider.
 * handleConfiguration reads crashes.bg_anr and calls setBgAnrEnabled only when that key is
 * present. Any failure is caught, reported and logged instead of propagating to the caller.
 */
public final class BgAnrConfigListener implements ConfigurationsHandler {

    private final BgAnrConfigProvider provider;

    public BgAnrConfigListener(@NotNull BgAnrConfigProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public void handleConfiguration(@Nullable String featuresJson) {
        Object result;
        try {
            Unit unit = null;
            // A null payload, or one without a crashes object, finishes with a successful empty
            // result and leaves the provider untouched.
            if (featuresJson != null) {
                JSONObject crashesObject = new JSONObject(featuresJson).optJSONObject("crashes");
                if (crashesObject != null) {
                    // An absent bg_anr key leaves the current setting alone instead of treating it
                    // as false.
                    if (!crashesObject.has("bg_anr")) {
                        crashesObject = null;
                    }
                    if (crashesObject != null) {
                        // optBoolean gives false for a value that is neither a boolean nor a
                        // "true"/"false" string.
                        boolean isEnabled = crashesObject.optBoolean("bg_anr");
                        this.provider.setBgAnrEnabled(isEnabled);
                        unit = Unit.INSTANCE;
                    }
                }
            }
            result = Result.constructor_impl(unit);
        } catch (Throwable e) {
            // Any Throwable, including a JSONException from malformed input, becomes a failed
            // Result that is handled below.
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }

        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            String errMsg = GenericExtKt.constructErrorMessage("Something went wrong while parsing BG ANRs configurations from features response", error);
            InstabugCore.reportError(error, errMsg);
            InstabugSDKLogger.e("IBG-CR", errMsg, error);
        }

    }

    @Override
    public void migrateCurrentConfiguration() {
    }

    @Override
    public void handle(@NotNull Map configs) {
        ConfigurationsHandler.DefaultImpls.handle(this, configs);
    }
}
