package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

/**
 * Adapts NetworkModule.provideDocument to the ObjectFactory contract. Nothing is cached here.
 */
public final class DocumentCreatorFactory implements ObjectFactory {
    private final NetworkModule module;
    private final Provider<Solver> solverProvider;
    private final Provider<TaskRunnable> runnableProvider;

    public DocumentCreatorFactory(NetworkModule module,
                                  Provider<Solver> solverProvider,
                                  Provider<TaskRunnable> runnableProvider) {
        this.module = module;
        this.solverProvider = solverProvider;
        this.runnableProvider = runnableProvider;
    }

    public Document createDocument() {
        // Both providers are queried on every call, so each Document is built from whatever they
        // return at that moment.
        return provideDocument(module, solverProvider.get(), runnableProvider.get());
    }

    @Override
    public Object get() {
        return createDocument();
    }

    public static DocumentCreatorFactory create(NetworkModule module,
                                                Provider<Solver> solverProvider,
                                                Provider<TaskRunnable> runnableProvider) {
        return new DocumentCreatorFactory(module, solverProvider, runnableProvider);
    }

    public static Document provideDocument(NetworkModule module, Solver solver, TaskRunnable runnable) {
        return NullChecks.requireNonNull(module.provideDocument(solver, runnable));
    }
}
