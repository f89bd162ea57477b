package shared;

import com.dream.sports.events.IEventCallback;

import o.EventsMediator;

public final class EventsControllerImpl implements EventsController {
    private final EventsMediator mediator;

    public EventsControllerImpl(EventsMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void handleEvent(EventMetrics event) {
        mediator.handleEvent(event);
    }

    @Override
    public void handleEvent(EventMetrics event, IEventCallback callback) {
        mediator.handleEventWithCallback(event, callback);
    }
}
