package shared;

import android.content.Context;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

import common.AppHttpClient;
import common.AppService;
import common.CoreComponent;
import common.Device;
import common.DeviceModuleFactory;
import common.DeviceService;
import common.EventServicesManager;
import common.Infrastructure;
import common.NetworkModuleFactory;
import common.PlatformService;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The service graph that ServiceFactory.initialize builds: the bindings of ServiceModule and
 * NetworkModule, injected into the factory's lazy fields, in the shape of Dagger's generated
 * components (see common.DaggerCoreComponent). Only the factory fields whose providers are in the
 * tree are bound; the others stay null.
 */
public final class ServiceInjector implements o.ServiceFactoryComponent {
    private final Provider<Device> deviceProvider;
    private final Provider<AppHttpClient> httpClientProvider;
    private final Provider<AppService> appServiceProvider;
    private final Provider<PlatformService> platformServiceProvider;
    private final Provider<EventServicesManager> eventServicesManagerProvider;

    private ServiceInjector(CoreComponent coreComponent, NetworkModule networkModule, ServiceModule serviceModule) {
        final Context context = networkModule.getApplicationContext();
        this.deviceProvider = NetworkModuleFactory.create(networkModule, () -> context)::get;
        // The services' device: its database is the device module's storage.
        final Provider<DeviceService> deviceServiceProvider =
                () -> () -> DeviceModuleFactory.create(context).getStorage();
        // The services' HTTP client is the app's REST client that the network module builds (its
        // interceptors, the crash-reporting SDK's network logging among them).
        this.httpClientProvider = () -> networkModule.createNetworkClient(deviceProvider.get(),
                (Infrastructure) coreComponent.getChain());
        this.appServiceProvider = () -> serviceModule.provideAppService(
                DoubleCheck.lazy(httpClientProvider), DoubleCheck.lazy(deviceServiceProvider));
        this.platformServiceProvider = () -> serviceModule.providePlatformService(
                DoubleCheck.lazy(deviceServiceProvider));
        this.eventServicesManagerProvider = () -> serviceModule.provideEventServicesManager(
                DoubleCheck.lazy(deviceServiceProvider), DoubleCheck.lazy(appServiceProvider),
                DoubleCheck.lazy(httpClientProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field gets its own Lazy: the value is built on the first get and kept.
     */
    public void inject(ServiceFactory instance) {
        instance.device = DoubleCheck.lazy(deviceProvider);
        instance.httpClient = DoubleCheck.lazy(httpClientProvider);
        instance.appService = DoubleCheck.lazy(appServiceProvider);
        instance.platformService = DoubleCheck.lazy(platformServiceProvider);
        instance.eventServicesManager = DoubleCheck.lazy(eventServicesManagerProvider);
        instance.experimentServices = DoubleCheck.lazy(ExperimentServicesImpl::new);
        // The games as the core services hold them (GameConfigService's defaults read them).
        instance.gameConfigService = DoubleCheck.lazy(() -> new GameConfigService() { });
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private NetworkModule networkModule;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            return this;
        }

        public ServiceInjector build() {
            if (coreComponent == null || networkModule == null || serviceModule == null) {
                throw new IllegalStateException("coreComponent, networkModule and serviceModule must be set");
            }
            return new ServiceInjector(coreComponent, networkModule, serviceModule);
        }
    }
}
