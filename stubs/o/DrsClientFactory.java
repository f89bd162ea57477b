/*
 * Stands in for the plugin SDK's generated factory of DRSModule's HTTP client (DrsClientFactory), which no registry serves. It asks the module on each get.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import javax.inject.Provider;

public final class DrsClientFactory implements BindingFactory<HttpClientProvider> {
    private final DRSModule module;
    private final Provider<DrsConfig> config;

    private DrsClientFactory(DRSModule module, Provider<DrsConfig> config) {
        this.module = module;
        this.config = config;
    }

    public static DrsClientFactory create(DRSModule module, Provider<DrsConfig> config) {
        return new DrsClientFactory(module, config);
    }

    @Override
    public HttpClientProvider get() {
        return DaggerChecks.checkNotNullFromProvides(module.provideHttpClient(config.get()));
    }
}
