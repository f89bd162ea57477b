package o;

import com.app.dream11.di.services.ServiceModule;

import common.AppHttpClient;
import common.AppService;
import common.DeviceService;
import common.EventServicesManager;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ApiClientFactory implements isTypeVisible {
    private final Provider<AppHttpClient> cacheStoreProvider;
    private final ServiceModule module;
    private final Provider<AppService> responseConverterProvider;
    private final Provider<DeviceService> tagRegistryProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public static ApiClientFactory create(ServiceModule serviceModule, Provider<DeviceService> provider, Provider<AppService> provider2, Provider<AppHttpClient> provider3) {
        return new ApiClientFactory(serviceModule, provider, provider2, provider3);
    }

    public static EventServicesManager provide(ServiceModule serviceModule, Lazy<DeviceService> lazy, Lazy<AppService> lazy2, Lazy<AppHttpClient> lazy3) {
        return ProvidesChecks.checkNotNull(serviceModule.provideEventServicesManager(lazy, lazy2, lazy3));
    }

    /**
     * The order of the Lazy arguments passed to the module follows these parameters: device, then
     * app service, then HTTP client.
     */
    public ApiClientFactory(ServiceModule serviceModule, Provider<DeviceService> provider, Provider<AppService> provider2, Provider<AppHttpClient> provider3) {
        this.module = serviceModule;
        this.tagRegistryProvider = provider;
        this.responseConverterProvider = provider2;
        this.cacheStoreProvider = provider3;
    }

    public EventServicesManager provideInstance() {
        // Each dependency is wrapped in a Lazy, so the module chooses which ones are actually
        // created. Every get() builds a new EventServicesManager.
        return provide(this.module, DoubleCheck.lazy(this.tagRegistryProvider), DoubleCheck.lazy(this.responseConverterProvider), DoubleCheck.lazy(this.cacheStoreProvider));
    }
}
