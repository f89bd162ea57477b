/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * FeatureFlagConfig: the feature-flag plugin's settings and the callback of its first fetch.
 */
package plugger;

import java.util.HashMap;

public class FeatureFlagConfig {
    public final ResultCallback callback;
    public final HttpConfig httpConfig;
    public final long fetchInterval;
    public final boolean fetchOnInit;
    public final HashMap<String, HashMap<String, Object>> defaultValues;
    public final boolean fetchOnForeground;

    private FeatureFlagConfig(Builder builder) {
        callback = builder.callback;
        httpConfig = builder.httpConfig;
        fetchInterval = builder.fetchInterval;
        fetchOnInit = builder.fetchOnInit;
        defaultValues = builder.defaultValues;
        fetchOnForeground = builder.fetchOnForeground;
    }

    public static final class Builder {
        private final ResultCallback callback;
        private HttpConfig httpConfig;
        private long fetchInterval;
        private boolean fetchOnInit;
        private HashMap<String, HashMap<String, Object>> defaultValues;
        private boolean fetchOnForeground;

        public Builder(ResultCallback callback) {
            this.callback = callback;
        }

        public Builder setHttpConfig(HttpConfig httpConfig) {
            this.httpConfig = httpConfig;
            return this;
        }

        public Builder setFetchInterval(long fetchInterval) {
            this.fetchInterval = fetchInterval;
            return this;
        }

        public Builder setFetchOnInit(boolean fetchOnInit) {
            this.fetchOnInit = fetchOnInit;
            return this;
        }

        public Builder setDefaultValues(HashMap<String, HashMap<String, Object>> defaultValues) {
            this.defaultValues = defaultValues;
            return this;
        }

        public Builder setFetchOnForeground(boolean fetchOnForeground) {
            this.fetchOnForeground = fetchOnForeground;
            return this;
        }

        public FeatureFlagConfig build() {
            return new FeatureFlagConfig(this);
        }
    }
}
