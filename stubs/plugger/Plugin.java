/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * Plugin: a plugin the SDK hands its registration config to.
 */
package plugger;

public interface Plugin {
    void configure(Object config);
}
