/*
 * Provider that obtains a ProvidedValue from an AuthProviderModule: invoke, get and create all
 * lead to the static provideValue, which asks the module again on every call.
 */
package o;

import com.dream.sports.provider.di.AuthProviderModule;

public final class AuthProviderFactory implements isTypeVisible {
    private final AuthProviderModule module;

    @Override
    public Object invoke() {
        return get();
    }

    public AuthProviderFactory(final AuthProviderModule module) {
        this.module = module;
    }

    public ProvidedValue get() {
        return AuthProviderFactory.provideValue(this.module);
    }

    public static AuthProviderFactory create(final AuthProviderModule authProviderModule) {
        return new AuthProviderFactory(authProviderModule);
    }

    public static ProvidedValue provideValue(final AuthProviderModule authProviderModule) {
        // checkNotNullFromProvides throws if the module's invoke returns null, so callers of get
        // never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(authProviderModule.invoke());
    }
}
