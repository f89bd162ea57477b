/*
 * Stands in for the plugin SDK's generated factory of DRSModule's service (ExperimentServiceFactory), which no registry serves. It asks the module on each get.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import javax.inject.Provider;

public final class ExperimentServiceFactory implements BindingFactory<ExperimentService> {
    private final DRSModule module;
    private final Provider<DrsRepository> repository;

    private ExperimentServiceFactory(DRSModule module, Provider<DrsRepository> repository) {
        this.module = module;
        this.repository = repository;
    }

    public static ExperimentServiceFactory create(DRSModule module, Provider<DrsRepository> repository) {
        return new ExperimentServiceFactory(module, repository);
    }

    @Override
    public ExperimentService get() {
        return DaggerChecks.checkNotNullFromProvides(module.provideExperimentService(repository.get()));
    }
}
