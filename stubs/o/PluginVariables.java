/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * PluginVariables: the experiments plugin's settings and the callback of its first fetch.
 */
package o;

import com.google.gson.JsonElement;

import java.util.HashMap;

import plugger.HttpConfig;
import plugger.ResultCallback;

public final class PluginVariables {
    public final ResultCallback callback;
    public final HashMap<String, JsonElement> defaults;
    public final HttpConfig httpConfig;
    public final boolean fetchOnInit;
    public final boolean refreshOnForeground;

    private PluginVariables(PluginBuilder builder) {
        callback = builder.callback;
        defaults = builder.defaults;
        httpConfig = builder.httpConfig;
        fetchOnInit = builder.fetchOnInit;
        refreshOnForeground = builder.refreshOnForeground;
    }

    public static final class PluginBuilder {
        private final ResultCallback callback;
        private HashMap<String, JsonElement> defaults = new HashMap<>();
        private HttpConfig httpConfig;
        private boolean fetchOnInit;
        private boolean refreshOnForeground;

        public PluginBuilder(ResultCallback callback) {
            this.callback = callback;
        }

        public PluginBuilder withDefaults(HashMap<String, JsonElement> defaults) {
            this.defaults = defaults;
            return this;
        }

        public PluginBuilder withHttpConfig(HttpConfig httpConfig) {
            this.httpConfig = httpConfig;
            return this;
        }

        public PluginBuilder withFetchOnInit(boolean fetchOnInit) {
            this.fetchOnInit = fetchOnInit;
            return this;
        }

        public PluginBuilder withRefreshOnForeground(boolean refreshOnForeground) {
            this.refreshOnForeground = refreshOnForeground;
            return this;
        }

        public PluginVariables build() {
            return new PluginVariables(this);
        }
    }
}
