/*
 * Supplies an ObjectPool by asking the injected module to build one from a FeatureFlagSource.
 * invoke() calls get(), get() fetches the flag source from its provider and calls the static
 * provide(), and provide() has the module build the pool and passes the result through
 * ProvisionChecks.requireProvided. Nothing is cached, so each call asks the provider and the
 * module again.
 */
package app;

import com.dream.sports.feature.di.FeatureFlagModule;

import javax.inject.Provider;

public final class PoolProviderFactory implements ProvisionFactory {
    private final FeatureFlagModule module;
    private final Provider<FeatureFlagSource> flagSourceProvider;

    @Override
    public Object invoke() {
        return get();
    }

    public PoolProviderFactory(FeatureFlagModule featureFlagModule, Provider<FeatureFlagSource> provider) {
        this.module = featureFlagModule;
        this.flagSourceProvider = provider;
    }

    public ObjectPool get() {
        return provide(this.module, this.flagSourceProvider.get());
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static PoolProviderFactory create(FeatureFlagModule featureFlagModule, Provider<FeatureFlagSource> provider) {
        return new PoolProviderFactory(featureFlagModule, provider);
    }

    /**
     * Static so the pool can be built without a factory instance, given a module and a flag source
     * directly.
     */
    public static ObjectPool provide(FeatureFlagModule module, FeatureFlagSource flagSource) {
        return ProvisionChecks.requireProvided(module.providePool(flagSource));
    }
}
