package com.instabug.apm.compose.compose_spans.configuration;

/**
 * Compose span settings from the features response. The default methods are the names the
 * callers use for the same values.
 */
public interface ComposeConfigurationProvider {
    void setRequestLimit(int value);

    int getAppliedRequestLimit();

    void setStoreLimit(int value);

    int getAppliedStoreLimit();

    void setFeatureEnabled(boolean enabled);

    boolean isFeatureEnabled();

    void setLayoutBEEnabled(boolean enabled);

    boolean isLayoutBEEnabled();

    void setReady(boolean value);

    boolean isComposeTraceEnabled();

    void reset();

    default boolean isEnabled() {
        return isComposeTraceEnabled();
    }

    default void setEnabled(boolean enabled) {
        setFeatureEnabled(enabled);
    }

    default boolean isAvailable() {
        return isFeatureEnabled();
    }

    default void setCustomComposeLayoutEnabled(boolean enabled) {
        setLayoutBEEnabled(enabled);
    }

    default int getMaxSpansPerSession() {
        return getAppliedRequestLimit();
    }

    default int getMaxSpans() {
        return getAppliedStoreLimit();
    }
}
