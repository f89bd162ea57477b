package com.instabug.apm.configuration;

/**
 * Which APM features are on (the served SDK's {@code APMConfigurationProvider} under the name
 * and method names the tree calls).
 */
public interface ApmConfigurationProvider {
    boolean isApmEnabled();

    boolean isApmFeatureAvailable();

    boolean isNetworkInterceptionEnabled();

    boolean isExternalNetworkTraceEnabled();

    boolean isNetworkLogListenerEnabled();

    boolean isAppFlowFeatureEnabled();

    boolean isAutoUiTraceEnabled();

    boolean isScreenLoadingFeatureEnabled();

    boolean isScreenLoadingSdkEnabled();

    boolean isWebViewEnabled();
}
