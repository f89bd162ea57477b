package o;

import com.dream.sports.events.di.EventsModule;

/** The events component: built from an EventsModule, it gives the events controller. */
public interface EventsComponent {
    EventsApi getEventsApi();

    default BaseEventService baseEventService() {
        return getEventsApi();
    }

    interface Builder {
        Builder module(EventsModule module);

        EventsComponent build();

        default Builder eventsModule(EventsModule module) {
            return module(module);
        }
    }
}
