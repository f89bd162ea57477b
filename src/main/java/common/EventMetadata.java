package common;

import java.util.Map;

/**
 * The metadata (user, device, session fields) attached to an analytics event when it is built.
 */
public class EventMetadata {
    private final Map<String, Object> values;
    private final long createdAt = System.currentTimeMillis();

    public EventMetadata(AnalyticsDispatcher.MetadataSource source) {
        this.values = source == null ? new java.util.HashMap<>() : source.getMetadata();
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
