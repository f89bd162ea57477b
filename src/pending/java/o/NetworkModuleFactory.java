/*
 * Supplies an ApiService by calling NetworkModule.provide with the CertificateStore provider
 * wrapped as a Lazy. The result is passed through ProvidesChecks.checkNotNull. get() and
 * provideInstance take the same path.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class NetworkModuleFactory implements ObjectFactory {
    private final NetworkModule module;
    private final Provider<CertificateStore> provider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public static NetworkModuleFactory create(NetworkModule networkModule, Provider<CertificateStore> provider2) {
        return new NetworkModuleFactory(networkModule, provider2);
    }

    public static ApiService provide(NetworkModule networkModule, Lazy<CertificateStore> lazy) {
        return ProvidesChecks.checkNotNull(networkModule.provide(lazy));
    }

    public NetworkModuleFactory(NetworkModule networkModule, Provider<CertificateStore> provider2) {
        this.module = networkModule;
        this.provider = provider2;
    }

    public ApiService provideInstance() {
        // A new Lazy is wrapped around the provider on every call and handed to the module.
        return provide(this.module, LazyProviders.lazy(this.provider));
    }
}
