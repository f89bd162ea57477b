/*
 * Reads web view trace settings from the APM settings JSON at ui.webviews into the configuration
 * provider. When the feature is enabled, its limits are written with defaults for missing keys.
 * When it is disabled, or when the settings, ui or webviews object is absent, the provider is
 * reset. An exception while applying is reported and logged instead of thrown.
 */
package com.instabug.apm.webview.webview_trace.configuration;

import com.instabug.apm.configuration.ApmSettingsProvider;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import org.json.JSONObject;

public final class WebViewConfigParser implements ApmSettingsProvider {

    private final WebViewTraceConfigurations provider;

    public WebViewConfigParser(WebViewTraceConfigurations configurationProvider) {
        provider = configurationProvider;
    }

    @Override
    public void parseConfiguration(JSONObject settings) {
        if (settings != null) {
            JSONObject ui = settings.optJSONObject("ui");
            if (ui != null) {
                JSONObject webviews = ui.optJSONObject("webviews");
                if (webviews != null) {
                    try {
                        applyEnabled(webviews);
                    } catch (Throwable e) {
                        String message = GenericExtKt.constructErrorMessage(null, e);
                        InstabugCore.reportError(e, message);
                        InstabugSDKLogger.e("IBG-Core", message, e);
                    }
                    // Returning here skips onNullConfig, so a webviews object whose parsing threw
                    // does not reset the provider.
                    return;
                }
            }
        }
        onNullConfig();
    }

    @Override
    public void reset() {
        provider.reset();
    }

    //region Private Methods
    private void applyEnabled(JSONObject webviews) {
        // A missing or non-boolean "enabled" counts as disabled.
        boolean isEnabled = webviews.optBoolean("enabled", false);
        provider.setEnabled(isEnabled);

        // When the feature is disabled, reset runs after setEnabled, so any earlier limits are not
        // kept.
        if (isEnabled) applyLimits(webviews); else reset();
    }

    private void applyLimits(JSONObject webviews) {
        WebViewTraceConfigurations configurations = provider;
        // Each limit falls back to its default when its key is missing or not numeric. For
        // example, an object holding only "enabled": true gets limits of 200 per request and 1000
        // stored.
        configurations.setLimitPerRequest(webviews.optInt("limit_per_request", 200));
        configurations.setStoreLimit(webviews.optInt("store_limit", 1_000));
        configurations.setMaxCallbackThreshold(webviews.optInt("max_callback_threshold_ms", 2_000));
        configurations.setPartialEnabled(webviews.optBoolean("partial_enabled", false));
        // optDouble is narrowed to float, and the default is 0.75.
        configurations.setPartialPercentage((float) webviews.optDouble("partial_percentage", 0.75));
    }

    private void onNullConfig() {
        APMLogger.logSDKProtected("Can't parse WebViews configurations, object is null.");
        reset();
    }
    //endregion
}
