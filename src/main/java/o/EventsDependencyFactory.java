package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import shared.DrsDataSource;
import shared.EventsGlobalPropsManager;

/** Gives the events' global props, built over the data source. */
public final class EventsDependencyFactory implements Provider<EventsGlobalPropsManager> {
    private final EventsModule module;
    private final Provider<?> dataSource;

    private EventsDependencyFactory(EventsModule module, Provider<?> dataSource) {
        this.module = module;
        this.dataSource = dataSource;
    }

    public static EventsDependencyFactory create(EventsModule module, Provider<?> dataSource) {
        return new EventsDependencyFactory(module, dataSource);
    }

    @Override
    public EventsGlobalPropsManager get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEventsGlobalPropsManager((DrsDataSource) dataSource.get()));
    }
}
