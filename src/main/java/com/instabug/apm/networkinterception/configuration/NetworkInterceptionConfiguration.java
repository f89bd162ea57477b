package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

/**
 * Settings of the sanitizing of the SDK's own network requests: whether it is on, and the query
 * keys that are kept. The default methods are the names the callers use for the same values.
 */
public interface NetworkInterceptionConfiguration {
    void resetSanitizationKeywords();

    void setSanitizationKeywords(Set<String> sanitizationKeywords);

    void setFeatureEnabled(boolean enabled);

    boolean isSanitizationEnabled();

    void resetToDefaults();

    Set<String> getSanitizationKeywords();

    default boolean isInstabugRequestSanitizationEnabled() {
        return isSanitizationEnabled();
    }

    default Set<String> getSanitizationConfig() {
        return getSanitizationKeywords();
    }
}
