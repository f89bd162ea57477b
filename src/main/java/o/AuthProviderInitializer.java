/*
 * Builds the dependency graph behind an auth provider from a config passed to initialize.
 * initialize checks both arguments and stores the config only if it is an AuthProviderConfig. It
 * then creates the core component from the context and that config, injects the core dependencies,
 * and builds the provider component from a module that wraps those dependencies and the config.
 * Each getter reports an uninitialized property if its field was never set, so getAuthProvider
 * works only after initialize has completed.
 */
package o;

import android.content.Context;

import com.dream.sports.provider.di.AuthProviderModule;

public final class AuthProviderInitializer implements ProviderInitializer {
    public ProviderComponent daggerProviderComponent;
    public CoreComponent daggerCoreComponent;
    public AuthProviderConfig authProviderConfig;

    public final void setDaggerProviderComponent(ProviderComponent providerComponent) {
        NullChecks.checkNotNullParameter(providerComponent, "<set-?>");
        this.daggerProviderComponent = providerComponent;
    }

    public final ProviderComponent getDaggerProviderComponent() {
        ProviderComponent providerComponent = this.daggerProviderComponent;
        if (providerComponent != null) {
            return providerComponent;
        }
        NullChecks.throwUninitializedPropertyAccessException("daggerProviderComponent");
        return null;
    }

    public final void setDaggerCoreComponent(CoreComponent coreComponent) {
        NullChecks.checkNotNullParameter(coreComponent, "<set-?>");
        this.daggerCoreComponent = coreComponent;
    }

    public final CoreComponent getDaggerCoreComponent() {
        CoreComponent coreComponent = this.daggerCoreComponent;
        if (coreComponent != null) {
            return coreComponent;
        }
        NullChecks.throwUninitializedPropertyAccessException("daggerCoreComponent");
        return null;
    }

    public final AuthProviderConfig getAuthProviderConfig() {
        AuthProviderConfig config = this.authProviderConfig;
        if (config != null) {
            return config;
        }
        NullChecks.throwUninitializedPropertyAccessException("authProviderConfig");
        return null;
    }

    public final void setAuthProviderConfig(AuthProviderConfig config) {
        NullChecks.checkNotNullParameter(config, "<set-?>");
        this.authProviderConfig = config;
    }

    private final void initComponents(Context context) {
        CoreComponentFactory.Companion companion = CoreComponentFactory.Companion;
        // The core component has to exist first, because the provider module below is built from
        // its core dependencies.
        setDaggerCoreComponent(companion.create(context, getAuthProviderConfig()));
        getDaggerCoreComponent().inject(getDaggerCoreComponent().getCoreDependencies());
        setDaggerProviderComponent(ProviderComponentFactory.builder()
                .authProviderModule(new AuthProviderModule(getDaggerCoreComponent().getCoreDependencies(),
                        getAuthProviderConfig()))
                .build());
    }

    private final void applyConfig(ProviderConfig config) {
        // For any other ProviderConfig type the field keeps its old value, so initComponents uses
        // the config from an earlier call, or hits the uninitialized check in
        // getAuthProviderConfig if none was ever set.
        if (config instanceof AuthProviderConfig) {
            setAuthProviderConfig((AuthProviderConfig) config);
        }
    }

    public final AuthProvider getAuthProvider() {
        // Each call asks the provider component again rather than caching the result here.
        return getDaggerProviderComponent().getAuthProvider();
    }

    @Override
    public void initialize(Context context, ProviderConfig config) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(config, "config");
        applyConfig(config);
        initComponents(context);
    }
}
