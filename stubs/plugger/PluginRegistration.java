/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * PluginRegistration: a plugin with the name it registers under and its client config.
 */
package plugger;

public class PluginRegistration {
    public final Object plugin;
    public final String name;
    public final ClientConfig clientConfig;

    public PluginRegistration(Object plugin, String name, ClientConfig clientConfig) {
        this.plugin = plugin;
        this.name = name;
        this.clientConfig = clientConfig;
    }
}
