/*
 * Applies the "composables" section of an APM settings JSON to a ComposeConfigurationProvider. A
 * null configuration changes nothing. A configuration without the section is logged and resets the
 * provider. A disabled section stores enabled=false and resets the provider. An enabled section
 * stores the custom-layout flag, request limit and store limit, using defaults when a key is
 * absent. Any exception thrown during parsing is reported and logged instead of reaching the
 * caller.
 */
package com.instabug.apm.compose.compose_spans.configuration;

import com.instabug.apm.configuration.ApmSettingsProvider;
import com.instabug.apm.logger.APMLogger;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.extenstions.GenericExtKt;

import org.json.JSONObject;

public final class ComposeConfigurationParser implements ApmSettingsProvider {

    private final ComposeConfigurationProvider provider;

    public ComposeConfigurationParser(ComposeConfigurationProvider composeConfigurationProvider) {
        this.provider = composeConfigurationProvider;
    }

    private final void handleNullConfiguration() {
        APMLogger.logSDKProtected("Can't parse compose spans configurations, object is null.");
        reset();
    }

    private final void applyLimits(JSONObject composables) {
        ComposeConfigurationProvider composeConfigurationProvider = this.provider;
        // Defaults apply per key: for example, {"enabled":true} alone gives custom layout on, a
        // request limit of 200 and a store limit of 1000.
        composeConfigurationProvider.setCustomComposeLayoutEnabled(composables.optBoolean("custom_ibg_compose_layout_enabled", true));
        composeConfigurationProvider.setRequestLimit(composables.optInt("limit_per_request", 200));
        composeConfigurationProvider.setStoreLimit(composables.optInt("store_limit", 1000));
    }

    private final void parseComposables(JSONObject parseConfiguration) {
        // If "composables" exists but is not a JSON object, optJSONObject returns null and the
        // provider is left as it was, without a reset.
        JSONObject composables = parseConfiguration.optJSONObject("composables");
        if (composables != null) {
            boolean enabled = composables.optBoolean("enabled", false);
            // The enabled flag is stored before branching, so the disabled case writes the flag
            // first and then resets.
            provider.setEnabled(enabled);

            if (!enabled) {
                reset();
            } else {
                applyLimits(composables);
            }
        }
    }

    @Override
    public void parseConfiguration(JSONObject configuration) {
        // A null configuration returns without a reset, unlike a configuration that merely lacks
        // the "composables" key.
        if (configuration == null) {
            return;
        }
        try {
            if (configuration.has("composables")) {
                parseComposables(configuration);
            } else {
                handleNullConfiguration();
            }
        } catch (Throwable throwable) {
            // Parsing failures are reported instead of propagated
            String message = GenericExtKt.constructErrorMessage(null, throwable);
            InstabugCore.reportError(throwable, message);
            InstabugSDKLogger.e("IBG-Core", message, throwable);
        }
    }

    @Override
    public void reset() {
        provider.reset();
    }
}
