/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * PluginRegistration: a plugin with the name it registers under and its config.
 */
package plugger;

public class PluginRegistration {
    public final Object plugin;
    public final String name;
    public final Object clientConfig;

    public PluginRegistration(Object plugin, String name, Object clientConfig) {
        this.plugin = plugin;
        this.name = name;
        this.clientConfig = clientConfig;
    }
}
