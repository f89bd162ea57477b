package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

/**
 * Injection factory: each get() takes a fresh builder from the provider and asks the module to
 * build a ClipDataUris.
 */
public final class ClipDataUrisFactory implements InstanceFactory {
    private final NetworkModule module;
    private final Provider<ClipDataUris.Builder> provider;

    @Override
    public Object getInstance() {
        return get();
    }

    public ClipDataUrisFactory(NetworkModule networkModule, Provider<ClipDataUris.Builder> provider) {
        this.module = networkModule;
        this.provider = provider;
    }

    public ClipDataUris get() {
        return provide(this.module, this.provider.get());
    }

    public static ClipDataUrisFactory create(NetworkModule networkModule, Provider<ClipDataUris.Builder> provider) {
        return new ClipDataUrisFactory(networkModule, provider);
    }

    public static ClipDataUris provide(NetworkModule networkModule, ClipDataUris.Builder builder) {
        // The module's result goes through ProvisionChecks.checkProvided before it is returned.
        return ProvisionChecks.checkProvided(networkModule.provideClipDataUris(builder));
    }
}
