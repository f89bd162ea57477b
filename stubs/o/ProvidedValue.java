/*
 * Stands in for the plugin SDK's sign-in API (ProvidedValue), which no registry serves. It holds the core client and config it is built from.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;

public final class ProvidedValue implements AuthApi {
    public final CoreClient coreClient;
    public final AuthModuleConfig config;

    public ProvidedValue(CoreClient coreClient, AuthModuleConfig config) {
        this.coreClient = coreClient;
        this.config = config;
    }
}
