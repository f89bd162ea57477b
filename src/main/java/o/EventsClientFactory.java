package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import shared.ModuleProvider;

/** Gives the events module's module provider. */
public final class EventsClientFactory implements Provider<ModuleProvider> {
    private final EventsModule module;

    private EventsClientFactory(EventsModule module) {
        this.module = module;
    }

    public static EventsClientFactory create(EventsModule module) {
        return new EventsClientFactory(module);
    }

    @Override
    public ModuleProvider get() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideModuleProvider());
    }
}
