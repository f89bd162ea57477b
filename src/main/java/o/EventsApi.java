package o;

/** The events component's product: the events controller. */
public interface EventsApi extends BaseEventService {
}
