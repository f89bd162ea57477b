package com.instabug.apm.configuration;

/**
 * The SDK's APM settings ({@link APMConfigurationProvider}) under the names the tree's APM classes
 * read. App flows and web-view traces keep their own flags beside these; here both follow APM's.
 */
public final class ServedApmConfiguration implements ApmConfigurationProvider {
    private final APMConfigurationProvider provider;

    public ServedApmConfiguration(APMConfigurationProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean isApmEnabled() {
        return provider.isAPMEnabled();
    }

    @Override
    public boolean isApmFeatureAvailable() {
        return provider.isAPMFeatureAvailable();
    }

    @Override
    public boolean isNetworkInterceptionEnabled() {
        return provider.isNetworkEnabled();
    }

    @Override
    public boolean isExternalNetworkTraceEnabled() {
        return provider.isW3CNetworkExternalTraceIdEnabled();
    }

    @Override
    public boolean isNetworkLogListenerEnabled() {
        return provider.isNetworkEnabled();
    }

    @Override
    public boolean isAppFlowFeatureEnabled() {
        return provider.isAPMEnabled();
    }

    @Override
    public boolean isAutoUiTraceEnabled() {
        return provider.isUiTraceEnabled();
    }

    @Override
    public boolean isScreenLoadingFeatureEnabled() {
        return provider.isUiLoadingMetricsFeatureEnabled();
    }

    @Override
    public boolean isScreenLoadingSdkEnabled() {
        return provider.isUiLoadingMetricsSdkEnabled();
    }

    @Override
    public boolean isWebViewEnabled() {
        return provider.isAPMEnabled();
    }
}
