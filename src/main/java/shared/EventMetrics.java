package shared;

import com.dream.sports.events.filters.EventDestinations;

import java.util.HashMap;
import java.util.List;

/**
 * The metrics of one event sent to the destinations: its name, props, destinations and priority.
 */
public class EventMetrics {
    private final String name;
    private HashMap props;
    /** Set by the events mediator when it takes the event in (empty until then). */
    private String id = "";
    private final List<EventDestinations> destinations;
    private final boolean isPriority;

    public EventMetrics(String name, HashMap props, List<EventDestinations> destinations, boolean isPriority) {
        this.name = name;
        this.props = props;
        this.destinations = destinations;
        this.isPriority = isPriority;
    }

    public String getName() {
        return name;
    }

    public HashMap<String, Object> getParams() {
        return props;
    }

    public void setParams(HashMap<String, Object> params) {
        this.props = params;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<EventDestinations> getDestinations() {
        return destinations;
    }

    /** A priority event is sent at once rather than waiting for the batch. */
    public boolean getForceSend() {
        return isPriority;
    }

    /** A copy with its own params map, so the copies sent to each destination do not share it. */
    public EventMetrics copy() {
        EventMetrics copy = new EventMetrics(name, props == null ? null : new HashMap(props), destinations, isPriority);
        copy.id = id;
        return copy;
    }
}
