/*
 * Stands in for the plugin SDK's plugin config contract (PluginConfig), which no registry serves: a
 * plugin's settings, with the network settings its core component is built with.
 */
package o;

import shared.NetworkConfig;

public interface PluginConfig {
    NetworkConfig getNetworkConfig();
}
