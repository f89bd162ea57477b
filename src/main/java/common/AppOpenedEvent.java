package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sent when the app comes back to the foreground (not on a cold start).
 */
public class AppOpenedEvent implements AnalyticsDispatcher.Event {
    private final EventMetadata metadata;
    private final String source;
    private final String deepLink;

    public AppOpenedEvent(EventMetadata metadata, String source, String deepLink) {
        this.metadata = metadata;
        this.source = source;
        this.deepLink = deepLink;
    }

    @Override
    public String getName() {
        return "AppOpened";
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new LinkedHashMap<>(metadata.getValues());
        if (source != null) map.put("source", source);
        if (deepLink != null) map.put("deepLink", deepLink);
        return map;
    }
}
