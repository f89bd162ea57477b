/*
 * Builds a GraphQlRepository for the InstanceFactory contract. get delegates to createDocument,
 * which pulls a GraphQlClient and a Device from their providers and passes them, with the module,
 * to the static provideDocument. The static create and provideDocument let callers build the
 * factory, or the repository itself, without holding an instance.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import app.GraphQlClient;
import app.GraphQlRepository;
import common.Device;

import javax.inject.Provider;

/**
 * Adapts NetworkModule.createGraphQLDocument to the factory contract. Nothing is cached here.
 */
public final class DocumentCreatorFactory implements InstanceFactory {
    private final NetworkModule module;
    private final Provider<GraphQlClient> solverProvider;
    private final Provider<Device> runnableProvider;

    public DocumentCreatorFactory(NetworkModule module,
                                  Provider<GraphQlClient> solverProvider,
                                  Provider<Device> runnableProvider) {
        this.module = module;
        this.solverProvider = solverProvider;
        this.runnableProvider = runnableProvider;
    }

    public GraphQlRepository createDocument() {
        // Both providers are queried on every call, client first and then device, because Java
        // evaluates arguments left to right.
        return provideDocument(module, solverProvider.get(), runnableProvider.get());
    }

    @Override
    public Object get() {
        return createDocument();
    }

    public static DocumentCreatorFactory create(NetworkModule module,
                                                Provider<GraphQlClient> solverProvider,
                                                Provider<Device> runnableProvider) {
        return new DocumentCreatorFactory(module, solverProvider, runnableProvider);
    }

    public static GraphQlRepository provideDocument(NetworkModule module, GraphQlClient solver, Device runnable) {
        // The module's result is routed through NullChecks.requireNonNull before it is returned,
        // so callers receive whatever that check passes on.
        return NullChecks.requireNonNull(module.createGraphQLDocument(solver, runnable));
    }
}
