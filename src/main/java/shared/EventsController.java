package shared;

import com.dream.sports.events.IEventCallback;

import o.EventsApi;

/** The events module's entry: events handed to it go to the mediator. */
public interface EventsController extends EventsApi {
    void handleEvent(EventMetrics event);

    void handleEvent(EventMetrics event, IEventCallback callback);
}
