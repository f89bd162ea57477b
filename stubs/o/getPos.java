/*
 * Stands in for the plugin SDK's generated factory of the sign-in repository (getPos), which no registry serves. It asks the module on each get.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

import javax.inject.Provider;

public final class getPos implements Provider<getFinalHeight> {
    private final AuthProviderModule module;
    private final Provider<ProvidedValue> api;

    private getPos(AuthProviderModule module, Provider<ProvidedValue> api) {
        this.module = module;
        this.api = api;
    }

    public static getPos Instrument(AuthProviderModule module, Provider<ProvidedValue> api) {
        return new getPos(module, api);
    }

    @Override
    public getFinalHeight get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRepository(api.get()));
    }
}
