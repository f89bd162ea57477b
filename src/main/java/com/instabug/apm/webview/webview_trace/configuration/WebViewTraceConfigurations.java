package com.instabug.apm.webview.webview_trace.configuration;

/**
 * WebView trace settings from the features response. The default methods are the names the
 * callers use for the same values.
 */
public interface WebViewTraceConfigurations {
    boolean isFeatureEnabled();

    int getRequestLimit();

    int getStoreLimit();

    int getMaxCallbackThreshold();

    boolean isPartialViewEnabled();

    float getPartialViewPercentage();

    void setFeatureEnabled(boolean enabled);

    void setRequestLimit(int limit);

    void setStoreLimit(int limit);

    void setMaxCallbackThreshold(int millis);

    void setPartialViewEnabled(boolean enabled);

    void setPartialViewPercentage(float percentage);

    boolean isWebViewTraceEnabled();

    void setReady(boolean ready);

    void reset();

    default boolean isEnabled() {
        return isWebViewTraceEnabled();
    }

    default void setEnabled(boolean enabled) {
        setFeatureEnabled(enabled);
    }

    default long getDurationThresholdMillis() {
        return getMaxCallbackThreshold();
    }

    default double getSizeThreshold() {
        return getPartialViewPercentage();
    }

    default void setLimitPerRequest(int limit) {
        setRequestLimit(limit);
    }

    default void setPartialEnabled(boolean enabled) {
        setPartialViewEnabled(enabled);
    }

    default void setPartialPercentage(float percentage) {
        setPartialViewPercentage(percentage);
    }

    default int getMaxTraces() {
        return getRequestLimit();
    }

    default int getMaxEvents() {
        return getStoreLimit();
    }

    // Partial views enabled: traces are saved whether or not the WebView filled the screen.
    default boolean shouldSaveAll() {
        return isPartialViewEnabled();
    }
}
