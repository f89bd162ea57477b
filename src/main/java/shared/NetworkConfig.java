package shared;

import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashSet;

/**
 * The plugin SDK's network settings (read by its network module): the environment (base URL, timeout,
 * retry switch and retry settings) and the plugin the requests are made for.
 */
public final class NetworkConfig {
    private final Environment environment;
    private final Plugins plugins;

    public NetworkConfig(Environment environment, Plugins plugins) {
        this.environment = environment;
        this.plugins = plugins;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    /** Where and how requests go: base URL, timeouts, whether failed requests are retried and how. */
    public static final class Environment {
        private final String baseUrl;
        private final Timeouts timeouts;
        private final boolean retryEnabled;
        private final Retry retry;

        public Environment(String baseUrl, Timeouts timeouts, boolean retryEnabled, Retry retry) {
            this.baseUrl = baseUrl;
            this.timeouts = timeouts;
            this.retryEnabled = retryEnabled;
            this.retry = retry;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public Timeouts getTimeouts() {
            return timeouts;
        }

        public boolean isRetryEnabled() {
            return retryEnabled;
        }

        public Retry getRetry() {
            return retry;
        }
    }

    /** The request timeout, in milliseconds. */
    public static final class Timeouts {
        private final long timeoutMillis;

        public Timeouts(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }
    }

    /** How often a failed request is retried, with which backoff, and for which HTTP status codes. */
    public static final class Retry {
        private final int maxRetries;
        private final Backoff backoff;
        private final HashSet<Integer> retryCodes;

        public Retry(int maxRetries, Backoff backoff, HashSet<Integer> retryCodes) {
            this.maxRetries = maxRetries;
            this.backoff = backoff;
            this.retryCodes = retryCodes;
        }

        public int getMaxRetries() {
            return maxRetries;
        }

        public Backoff getBackoff() {
            return backoff;
        }

        public HashSet<Integer> getRetryCodes() {
            return retryCodes;
        }
    }

    /** How the delay between retries grows, from a first delay in milliseconds. */
    public static final class Backoff {
        private final NetworkRetrialPolicy policy;
        private final long delayMillis;

        public Backoff(NetworkRetrialPolicy policy, long delayMillis) {
            this.policy = policy;
            this.delayMillis = delayMillis;
        }

        public NetworkRetrialPolicy getPolicy() {
            return policy;
        }

        public long getDelayMillis() {
            return delayMillis;
        }
    }
}
