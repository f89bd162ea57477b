package o;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.CoreModule;
import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

/**
 * The plugin SDK's core component, built from its modules with plain constructors (no Dagger graph): one
 * core client (CoreModule) with its context (ServiceModule), database and Gson (DatabaseModule), HTTP
 * client and network settings (NetworkModule) set through CoreClientSetters.
 */
public final class isContinuous implements numberOfInterpolatedValues {
    private final CoreClient coreClient;

    private isContinuous(ServiceModule serviceModule, DatabaseModule databaseModule, NetworkModule networkModule) {
        CoreClient client = new CoreModule().provideCoreClient();
        CoreClientSetters.setContext(client, serviceModule.getContext());
        CoreClientSetters.setDatabaseInjector(client, databaseModule.provideDatabaseInjector());
        CoreClientSetters.setGson(client, databaseModule.provideGson());
        CoreClientSetters.setNetworkClient(client, networkModule.provideNetworkClient());
        CoreClientSetters.setConfigProvider(client, networkModule.provideNetworkConfig());
        this.coreClient = client;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public CoreClient coreClient() {
        return coreClient;
    }

    public static final class Builder {
        private ServiceModule serviceModule;
        private DatabaseModule databaseModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = java.util.Objects.requireNonNull(serviceModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = java.util.Objects.requireNonNull(databaseModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = java.util.Objects.requireNonNull(networkModule);
            return this;
        }

        /** Every module must be set first. */
        public numberOfInterpolatedValues build() {
            if (serviceModule == null || databaseModule == null || networkModule == null) {
                throw new IllegalStateException("serviceModule, databaseModule and networkModule must be set");
            }
            return new isContinuous(serviceModule, databaseModule, networkModule);
        }
    }
}
