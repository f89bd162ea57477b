/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * PluggerConfig: the SDK's HTTP settings, its initial plugins and client config.
 */
package plugger;

import java.util.List;

public class PluggerConfig {
    public final List<PluginRegistration> plugins;

    public PluggerConfig(HttpConfig httpConfig, List<PluginRegistration> plugins, ClientConfig clientConfig) {
        this.plugins = plugins;
    }
}
