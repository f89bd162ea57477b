package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sent when the last started activity stops, i.e. the app went to the background.
 */
public class AppClosedEvent implements AnalyticsDispatcher.Event {
    private final EventMetadata metadata;
    private final String screenName;

    public AppClosedEvent(EventMetadata metadata, String screenName) {
        this.metadata = metadata;
        this.screenName = screenName;
    }

    @Override
    public String getName() {
        return "AppClosed";
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> map = new LinkedHashMap<>(metadata.getValues());
        if (screenName != null) map.put("screenName", screenName);
        return map;
    }
}
