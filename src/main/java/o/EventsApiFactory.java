package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import shared.EventsController;

/** Gives the events controller, built over the mediator. */
public final class EventsApiFactory implements Provider<EventsController> {
    private final EventsModule module;
    private final Provider<?> mediator;

    private EventsApiFactory(EventsModule module, Provider<?> mediator) {
        this.module = module;
        this.mediator = mediator;
    }

    public static EventsApiFactory create(EventsModule module, Provider<?> mediator) {
        return new EventsApiFactory(module, mediator);
    }

    @Override
    public EventsController get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEventsController((EventsMediator) mediator.get()));
    }
}
