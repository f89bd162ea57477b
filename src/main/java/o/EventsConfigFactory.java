package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import shared.DrsDataSource;
import shared.ModuleProvider;

/** Gives the events data source, built over the module provider. */
public final class EventsConfigFactory implements Provider<DrsDataSource> {
    private final EventsModule module;
    private final Provider<?> moduleProvider;

    private EventsConfigFactory(EventsModule module, Provider<?> moduleProvider) {
        this.module = module;
        this.moduleProvider = moduleProvider;
    }

    public static EventsConfigFactory create(EventsModule module, Provider<?> moduleProvider) {
        return new EventsConfigFactory(module, moduleProvider);
    }

    @Override
    public DrsDataSource get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDrsDataSource((ModuleProvider) moduleProvider.get()));
    }
}
