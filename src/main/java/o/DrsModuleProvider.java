/*
 * Factory that returns the module's DrsConfig on each get, calling provideDrsConfig anew each time
 * and rejecting a null result; caching is left to the DoubleCheck wrapper in ExperimentComponent.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

public final class DrsModuleProvider implements BindingFactory {
    private final DRSModule module;

    public DrsModuleProvider(DRSModule module) {
        this.module = module;
    }

    @Override
    public DrsConfig get() {
        return DrsModuleProvider.provide(this.module);
    }

    public static DrsModuleProvider create(DRSModule module) {
        return new DrsModuleProvider(module);
    }

    public static DrsConfig provide(DRSModule module) {
        return DaggerChecks.checkNotNullFromProvides(module.provideDrsConfig());
    }
}
