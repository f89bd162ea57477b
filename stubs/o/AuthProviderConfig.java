/*
 * Stands in for the plugin SDK's sign-in provider config (AuthProviderConfig), which no registry serves. It is both the plugin config and the module config.
 */
package o;

import shared.NetworkConfig;

public class AuthProviderConfig extends ProviderConfig implements AuthModuleConfig {
    public AuthProviderConfig(NetworkConfig networkConfig) {
        super(networkConfig);
    }
}
