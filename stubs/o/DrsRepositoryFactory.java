/*
 * Stands in for the plugin SDK's generated factory of DRSModule's repository (DrsRepositoryFactory), which no registry serves. It asks the module on each get.
 */
package o;

import com.dream.sports.experiment.di.DRSModule;

import javax.inject.Provider;

public final class DrsRepositoryFactory implements BindingFactory<DrsRepository> {
    private final DRSModule module;
    private final Provider<HttpClientProvider> client;
    private final Provider<DrsConfig> config;

    private DrsRepositoryFactory(DRSModule module, Provider<HttpClientProvider> client, Provider<DrsConfig> config) {
        this.module = module;
        this.client = client;
        this.config = config;
    }

    public static DrsRepositoryFactory create(DRSModule module, Provider<HttpClientProvider> client, Provider<DrsConfig> config) {
        return new DrsRepositoryFactory(module, client, config);
    }

    @Override
    public DrsRepository get() {
        return DaggerChecks.checkNotNullFromProvides(module.provideDrsRepository(client.get(), config.get()));
    }
}
