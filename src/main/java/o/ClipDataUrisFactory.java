/*
 * Adapts the network module to the InstanceFactory interface. getInstance delegates to get, which
 * routes through the static provide method, so code without a factory instance can build the same
 * client.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import common.NetworkHttpClient;

import javax.inject.Provider;

/**
 * Injection factory: each get() takes a fresh builder from the provider and asks the module to
 * build a NetworkHttpClient.
 */
public final class ClipDataUrisFactory implements InstanceFactory {
    private final NetworkModule module;
    private final Provider<NetworkHttpClient.Default> provider;

    @Override
    public Object getInstance() {
        return get();
    }

    public ClipDataUrisFactory(NetworkModule networkModule, Provider<NetworkHttpClient.Default> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public NetworkHttpClient get() {
        return provide(this.module, this.provider.get());
    }

    /**
     * Static creation helper, equivalent to calling the constructor.
     */
    public static ClipDataUrisFactory create(NetworkModule networkModule, Provider<NetworkHttpClient.Default> provider) {
        return new ClipDataUrisFactory(networkModule, provider);
    }

    public static NetworkHttpClient provide(NetworkModule networkModule, NetworkHttpClient.Default builder) {
        // The module's result goes through ProvisionChecks.checkProvided before it is returned.
        return ProvisionChecks.checkProvided(networkModule.provideUrls(builder));
    }
}
