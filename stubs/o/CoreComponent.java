/*
 * Stands in for the plugin SDK's core component contract (CoreComponent), which no registry serves. It is the built core component (numberOfInterpolatedValues) with the sign-in and events plugins' names: its core client and the members injector that sets the client's parts.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;

public interface CoreComponent extends numberOfInterpolatedValues {
    default CoreClient getCoreDependencies() {
        return coreClient();
    }

    default void inject(CoreClient client) {
        CoreClient core = coreClient();
        CoreClientSetters.setContext(client, core.context);
        CoreClientSetters.setDatabaseInjector(client, core.databaseInjector);
        CoreClientSetters.setGson(client, core.gson);
        CoreClientSetters.setNetworkClient(client, core.networkClient);
        CoreClientSetters.setConfigProvider(client, core.configProvider);
    }
}
