package common;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

/** The core module's GraphQL client provider. */
public final class CoreModuleThirdFactory implements Provider<GraphQLClientProvider> {
    private final CoreModule module;

    private CoreModuleThirdFactory(CoreModule module) {
        this.module = module;
    }

    public static CoreModuleThirdFactory create(CoreModule module) {
        return new CoreModuleThirdFactory(module);
    }

    @Override
    public GraphQLClientProvider get() {
        return module.getGraphQLClientProvider();
    }
}
