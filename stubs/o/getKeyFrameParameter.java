/*
 * Stands in for the plugin SDK's generated factory of the sign-in API (getKeyFrameParameter), which no registry serves. It hands out AuthProviderFactory over the module.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

import javax.inject.Provider;

public final class getKeyFrameParameter {
    private getKeyFrameParameter() {
    }

    public static Provider<ProvidedValue> valueOf(AuthProviderModule module) {
        AuthProviderFactory factory = AuthProviderFactory.create(module);
        return factory::get;
    }
}
