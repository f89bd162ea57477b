package com.instabug.apm.configuration;

import org.json.JSONObject;

/**
 * Takes one APM feature's part of the features response, and resets it. Implementations name the
 * apply step either applyConfiguration or parseConfiguration; each name reaches the other.
 */
public interface ApmSettingsProvider {
    default void applyConfiguration(JSONObject configuration) {
        parseConfiguration(configuration);
    }

    default void parseConfiguration(JSONObject configuration) {
        applyConfiguration(configuration);
    }

    void reset();
}
