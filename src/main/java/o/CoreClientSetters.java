/*
 * Sets each dependency directly on a field of a CoreClient, with one static method per field.
 * Because the fields are assigned from another package, they must be public. Each call overwrites
 * the field with no null check.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.google.gson.Gson;

import shared.DatabaseInjector;
import shared.NetworkClient;
import shared.NetworkConfig;

public final class CoreClientSetters {

    public static void setContext(CoreClient coreClient,Context context) {
        coreClient.context = context;
    }

    public static void setDatabaseInjector(CoreClient coreClient,
                                           DatabaseInjector databaseInjector) {
        coreClient.databaseInjector = databaseInjector;
    }

    public static void setGson(CoreClient coreClient, Gson gson) {
        coreClient.gson = gson;
    }

    public static void setNetworkClient(CoreClient coreClient, NetworkClient networkClient) {
        coreClient.networkClient = networkClient;
    }

    /**
     * The NetworkConfig argument goes into the field named configProvider.
     */
    public static void setConfigProvider(CoreClient coreClient, NetworkConfig configProvider) {
        coreClient.configProvider = configProvider;
    }

}
