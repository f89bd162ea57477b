/*
 * Stands in for the plugin SDK's sign-in plugin config (ProviderConfig), which no registry serves. It carries the network settings the core component is built with.
 */
package o;

import shared.NetworkConfig;

public abstract class ProviderConfig {
    public final NetworkConfig networkConfig;

    protected ProviderConfig(NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }
}
