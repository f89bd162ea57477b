package o;

import java.util.Map;

/** An analytics event that names its payload getEventData; the other AnalyticsEvent names reach it. */
public interface EventProvider extends AnalyticsEvent {
    Map<String, Object> getEventData();

    @Override
    default Map<String, Object> getProperties() {
        return getEventData();
    }
}
