/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * PluggerSdk: holds the config once initialized and the registered plugins by name; no plugin
 * talks to a server here.
 */
package plugger;

import android.content.Context;

import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashMap;
import java.util.Map;

public final class PluggerSdk {
    public static final PluggerSdk Api = new PluggerSdk();

    private PluggerConfig config;
    private final Map<String, Object> plugins = new HashMap<>();

    private PluggerSdk() {
    }

    public synchronized void initialize(PluggerConfig config, Context context) {
        if (this.config != null) {
            throw new IllegalStateException("Plugger already initialized");
        }
        this.config = config;
        for (PluginRegistration registration : config.plugins) {
            registerPlugin(registration);
        }
    }

    public synchronized boolean isInitialized() {
        return config != null;
    }

    public synchronized void registerPlugin(PluginRegistration registration) {
        if (config == null) {
            throw new IllegalStateException("Plugger not initialized");
        }
        if (registration.plugin instanceof Plugin) {
            ((Plugin) registration.plugin).configure(registration.clientConfig);
        }
        plugins.put(registration.name, registration.plugin);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getPlugin(Plugins type) {
        return (T) plugins.get(type.getPluginName());
    }

    /** Drops the plugins' per-user state; the registrations stay. */
    public synchronized void reset() {
    }
}
