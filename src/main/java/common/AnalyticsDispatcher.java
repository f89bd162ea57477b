package common;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands analytics events to their trackers. Each dispatched event, with the user's event
 * properties merged in, is queued per tracker until the tracker's sender drains it; in-house
 * events go on to the app's event tracker at once.
 */
public class AnalyticsDispatcher {
    public interface Event {
        String getName();

        Map<String, Object> getProperties();
    }

    public interface MetadataSource {
        Map<String, Object> getMetadata();
    }

    /**
     * A queued event: its name, the tracker and the merged properties.
     */
    public static final class Dispatched {
        public final String name;
        public final EventTracker tracker;
        public final Map<String, Object> properties;

        Dispatched(String name, EventTracker tracker, Map<String, Object> properties) {
            this.name = name;
            this.tracker = tracker;
            this.properties = properties;
        }
    }

    private static AnalyticsDispatcher defaultInstance;

    private final MetadataSource metadataSource;
    private final List<Dispatched> queue = new ArrayList<>();

    /**
     * The process's dispatcher; its metadata are the launch timings collected so far.
     */
    public static synchronized AnalyticsDispatcher getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new AnalyticsDispatcher(() -> new LinkedHashMap<>(TimingStore.INSTANCE.getAll()));
        }
        return defaultInstance;
    }

    public AnalyticsDispatcher(MetadataSource metadataSource) {
        this.metadataSource = metadataSource;
    }

    public MetadataSource getMetadataSource() {
        return metadataSource;
    }

    public void dispatch(Event event, Map<String, ?> eventProperties, List<EventTracker> trackers) {
        enqueue(event.getName(), event.getProperties(), eventProperties, trackers);
    }

    public void track(NewEvents event, Map<String, ?> eventProperties, EventTracker tracker) {
        enqueue(event.getEventName(), event.getProperties(), eventProperties, Collections.singletonList(tracker));
    }

    private synchronized void enqueue(String name, Map<String, Object> properties, Map<String, ?> eventProperties,
                                      List<EventTracker> trackers) {
        Map<String, Object> merged = new LinkedHashMap<>();
        if (eventProperties != null) merged.putAll(eventProperties);
        merged.putAll(properties);
        for (EventTracker tracker : trackers) {
            queue.add(new Dispatched(name, tracker, merged));
            // The in-house tracker's sender: it batches the events and posts them to its endpoint.
            if (tracker == EventTracker.IN_HOUSE) app.EventTracker.Companion.track(name, merged);
        }
    }

    /**
     * Returns and removes the queued events.
     */
    public synchronized List<Dispatched> drain() {
        List<Dispatched> copy = new ArrayList<>(queue);
        queue.clear();
        return copy;
    }

    public synchronized List<Dispatched> getQueued() {
        return new ArrayList<>(queue);
    }
}
