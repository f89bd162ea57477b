/*
 * Stands in for the plugin SDK's dependency holder contract (PluggerDependencies), which no registry
 * serves: the core client and config a plugin is given.
 */
package app;

import com.dream.sports.pluggermodule.base.CoreClient;

public interface PluggerDependencies {
    CoreClient getCoreClient();

    ConfigProvider getConfigProvider();

    ConfigValue getConfigValue();

    BooleanConfig getBooleanConfig();
}
