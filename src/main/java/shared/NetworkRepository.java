package shared;

import com.dream.sports.pluggermodule.network.IApi;
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;
import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashSet;

/**
 * The plugin SDK's requests: its Retrofit service and the retry settings they are made with (whether to
 * retry, the backoff policy, how often, the first delay, the plugin, the status codes that are retried).
 */
public final class NetworkRepository {
    private final IApi api;
    private final boolean retryEnabled;
    private final NetworkRetrialPolicy policy;
    private final int maxRetries;
    private final long delayMillis;
    private final Plugins plugins;
    private final HashSet<Integer> retryCodes;

    public NetworkRepository(IApi api, boolean retryEnabled, NetworkRetrialPolicy policy, int maxRetries,
                             long delayMillis, Plugins plugins, HashSet<Integer> retryCodes) {
        this.api = api;
        this.retryEnabled = retryEnabled;
        this.policy = policy;
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.plugins = plugins;
        this.retryCodes = retryCodes;
    }

    public IApi getApi() {
        return api;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public NetworkRetrialPolicy getPolicy() {
        return policy;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public HashSet<Integer> getRetryCodes() {
        return retryCodes;
    }
}
