package shared;

import com.dream.sports.events.filters.EventDestinations;

import java.util.HashMap;
import java.util.List;

/**
 * The metrics of one event sent to the destinations: its name, props, destinations and priority.
 */
public class EventMetrics {
    private final String name;
    private final HashMap props;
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
}
