package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import shared.DrsDataSource;
import shared.EventsGlobalPropsManager;
import shared.ModuleProvider;

/** Gives the events mediator, built over the data source, module provider and global props. */
public final class EventsServiceFactory implements Provider<EventsMediator> {
    private final EventsModule module;
    private final Provider<?> dataSource;
    private final Provider<?> moduleProvider;
    private final Provider<?> globalProps;

    private EventsServiceFactory(EventsModule module, Provider<?> dataSource, Provider<?> moduleProvider, Provider<?> globalProps) {
        this.module = module;
        this.dataSource = dataSource;
        this.moduleProvider = moduleProvider;
        this.globalProps = globalProps;
    }

    public static EventsServiceFactory create(EventsModule module, Provider<?> dataSource, Provider<?> moduleProvider, Provider<?> globalProps) {
        return new EventsServiceFactory(module, dataSource, moduleProvider, globalProps);
    }

    @Override
    public EventsMediator get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEventsMediator((DrsDataSource) dataSource.get(),
                (ModuleProvider) moduleProvider.get(), (EventsGlobalPropsManager) globalProps.get()));
    }
}
