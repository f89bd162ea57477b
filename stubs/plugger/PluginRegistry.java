/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * PluginRegistry: creates the feature-flag plugin.
 */
package plugger;

public final class PluginRegistry {
    private PluginRegistry() {
    }

    public static final class Provider {
        private Provider() {
        }

        public static Plugin create() {
            return new FeatureFlagPlugin();
        }
    }
}
