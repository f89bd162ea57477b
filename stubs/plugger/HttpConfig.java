/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * HttpConfig: the plugins' shared HTTP settings.
 */
package plugger;

import java.util.HashMap;
import o.RetrialConfig;
import o.TimeoutConfig;
import java.util.Map;

public class HttpConfig {
    public final Map<String, String> headers;
    public final String apiBaseUrl;
    public final boolean shouldRetry;
    public final TimeoutConfig timeoutConfig;
    public final RetrialConfig retryConfig;

    public HttpConfig(Map<String, String> headers, String apiBaseUrl, boolean shouldRetry,
                      long connectTimeout, TimeoutConfig timeoutConfig, RetrialConfig retryConfig) {
        this.headers = headers;
        this.apiBaseUrl = apiBaseUrl;
        this.shouldRetry = shouldRetry;
        this.timeoutConfig = timeoutConfig;
        this.retryConfig = retryConfig;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public boolean isShouldRetry() {
        return shouldRetry;
    }

    public HashMap<String, String> getHeaders() {
        return headers == null ? null : new HashMap<>(headers);
    }

    public RetrialConfig getRetryConfig() {
        return retryConfig;
    }

    public TimeoutConfig getCallTimeout() {
        return timeoutConfig;
    }
}
