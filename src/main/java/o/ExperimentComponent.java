/*
 * Wires the experiment dependency graph from one DRSModule: the builder requires the module, and
 * the component builds a chain of lazily created, cached providers whose end product is the
 * ExperimentService returned by experimentService.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ExperimentComponent implements DrsComponent {
    static final class Builder implements DrsComponent.Builder {
        private DRSModule module;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        @Override
        public DrsComponent.Builder drsModule(DRSModule module) {
            return this.setModule(module);
        }

        @Override
        public DrsComponent build() {
            Class<DRSModule> moduleClass = DRSModule.class;
            // Rejects a build whose module was never set, so initialize never sees a missing
            // module.
            DaggerChecks.checkBuilderRequirement(this.module, moduleClass);
            return new ExperimentComponent(this.module, (byte) 0);
        }

        public Builder setModule(DRSModule module) {
            this.module = DaggerChecks.checkNotNull(module);
            return this;
        }
    }

    private Provider<ExperimentService> cacheProvider;
    private Provider<DrsConfig> synonymProvider;

    private ExperimentComponent(DRSModule module) {
        this.initialize(module);
    }

    ExperimentComponent(DRSModule module, byte b) {
        this(module);
    }

    @Override
    public ExperimentService experimentService() {
        return this.cacheProvider.get();
    }

    public static DrsComponent.Builder builder() {
        return new Builder((byte) 0);
    }

    private void initialize(DRSModule module) {
        // DoubleCheck makes each provider create its object once, on first get, and reuse it
        // afterwards. The same config provider feeds both the client and the repository, so they
        // share one DrsConfig instance, and that single repository backs the service.
        this.synonymProvider = DoubleCheck.provider(DrsModuleProvider.create(module));
        Provider repositoryProvider = DoubleCheck.provider(DrsRepositoryFactory.create(module, DoubleCheck.provider(DrsClientFactory.create(module, this.synonymProvider)), this.synonymProvider));
        this.cacheProvider = DoubleCheck.provider(ExperimentServiceFactory.create(module, repositoryProvider));
    }
}
