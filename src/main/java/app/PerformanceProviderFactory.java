/*
 * Factory that obtains a ComponentProvider<PerformanceDependency> from a
 * FirebasePerformanceModule, either through an instance (invoke or get) or the static provide,
 * which passes the module's result through ProvidesChecks.checkNotNull.
 */
package app;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class PerformanceProviderFactory implements InstanceProvider {
    private final FirebasePerformanceModule module;

    /**
     * Delegates to get, so invoke and get yield the same provider.
     */
    @Override
    public Object invoke() {
        return get();
    }

    public PerformanceProviderFactory(FirebasePerformanceModule firebasePerformanceModule) {
        this.module = firebasePerformanceModule;
    }

    /**
     * Each call asks the module again; nothing is cached here.
     */
    public ComponentProvider<PerformanceDependency> get() {
        return provide(this.module);
    }

    public static PerformanceProviderFactory create(FirebasePerformanceModule firebasePerformanceModule) {
        return new PerformanceProviderFactory(firebasePerformanceModule);
    }

    public static ComponentProvider<PerformanceDependency> provide(FirebasePerformanceModule firebasePerformanceModule) {
        return ProvidesChecks.checkNotNull(firebasePerformanceModule.valueOf(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
