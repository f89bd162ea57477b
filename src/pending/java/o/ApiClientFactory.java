package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ApiClientFactory implements ObjectFactory {
    private final Provider<CacheStore> cacheStoreProvider;
    private final ServiceModule module;
    private final Provider<ResponseConverter> responseConverterProvider;
    private final Provider<TagRegistry> tagRegistryProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public static ApiClientFactory create(ServiceModule serviceModule, Provider<TagRegistry> provider, Provider<ResponseConverter> provider2, Provider<CacheStore> provider3) {
        return new ApiClientFactory(serviceModule, provider, provider2, provider3);
    }

    public static ApiClient provide(ServiceModule serviceModule, Lazy<TagRegistry> lazy, Lazy<ResponseConverter> lazy2, Lazy<CacheStore> lazy3) {
        return ProvidesChecks.checkNotNull(serviceModule.provide(lazy, lazy2, lazy3));
    }

    /**
     * The order of the Lazy arguments passed to the module follows these parameters: tag registry,
     * then response converter, then cache store.
     */
    public ApiClientFactory(ServiceModule serviceModule, Provider<TagRegistry> provider, Provider<ResponseConverter> provider2, Provider<CacheStore> provider3) {
        this.module = serviceModule;
        this.tagRegistryProvider = provider;
        this.responseConverterProvider = provider2;
        this.cacheStoreProvider = provider3;
    }

    public ApiClient provideInstance() {
        // Each dependency is wrapped in a Lazy, so the module chooses which ones are actually
        // created. Every get() builds a new ApiClient.
        return provide(this.module, LazyProviders.lazy(this.tagRegistryProvider), LazyProviders.lazy(this.responseConverterProvider), LazyProviders.lazy(this.cacheStoreProvider));
    }
}
