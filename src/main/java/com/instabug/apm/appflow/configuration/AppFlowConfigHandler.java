/*
 * Applies the app flow section of the APM settings JSON to the AppFlowConfigurations instance it
 * holds as its only state. applyConfiguration reads the "traces" object: when enabled it copies
 * trace limits and flags, falling back to defaults, and when disabled or when the key is missing
 * it resets the provider. Parsing exceptions are reported through InstabugCore and logged, not
 * thrown.
 */
package com.instabug.apm.appflow.configuration;

import androidx.annotation.Nullable;

import com.instabug.apm.configuration.ApmSettingsProvider;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import org.json.JSONObject;

public final class AppFlowConfigHandler implements ApmSettingsProvider {

    private final AppFlowConfigurations provider;

    public AppFlowConfigHandler(AppFlowConfigurations configurationProvider) {
        this.provider = configurationProvider;
    }

    private void onNullConfiguration() {
        APMLogger.logSDKProtected("Can't parse app flow configurations, object is null.");
        reset();
    }

    private void applyTraceConfig(JSONObject object) {
        provider.setAttributesEnabled(object.optBoolean("attributes_enabled", true));
        provider.setRequestLimit(object.optInt("limit_per_request", 200));
        provider.setStoreLimit(object.optInt("store_limit", 1000));
        provider.setAttributesStoreLimit(object.optInt("store_attributes_limit", 5));
        // Missing keys fall back to these defaults, for example a 60000 ms idling threshold.
        provider.setIdlingTimeThreshold(object.optInt("idling_time_threshold_ms", 60 * 1000));
    }

    private void parseTraces(JSONObject object) {
        JSONObject traces = object.optJSONObject("traces");
        // If "traces" exists but is not a JSON object, optJSONObject yields null and current
        // settings stay unchanged.
        if (traces != null) {
            // A traces object without an "enabled" key counts as disabled.
            boolean enabled = traces.optBoolean("enabled", false);
            provider.setEnabled(enabled);
            if (!enabled) {
                reset();
            } else {
                applyTraceConfig(traces);
            }
        }
    }

    @Override
    public void applyConfiguration(@Nullable JSONObject object) {
        // A null payload returns without resetting, unlike a payload lacking "traces".
        if (object == null) {
            return;
        }
        try {
            if (object.has("traces")) {
                parseTraces(object);
            } else {
                onNullConfiguration();
            }
        } catch (Throwable e) {
            // Parsing failures are reported and logged instead of being propagated
            String message = GenericExtKt.constructErrorMessage(null, e);
            InstabugCore.reportError(e, message);
            InstabugSDKLogger.e("IBG-Core", message, e);
        }
    }

    @Override
    public void reset() {
        provider.reset();
    }
}
