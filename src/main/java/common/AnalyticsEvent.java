package common;

import java.util.Map;

/**
 * An analytics event: its payload as a map of property keys to values, "eventName" included. The event
 * classes name the payload method differently (invoke, toProperties, getProperties, toMap, getParams,
 * serialize); each overrides one, and every other name reaches it.
 */
public interface AnalyticsEvent {
    default Map<String, Object> invoke() {
        return toProperties();
    }

    default Map<String, Object> toProperties() {
        return getProperties();
    }

    default Map<String, Object> getProperties() {
        return toMap();
    }

    default Map<String, Object> toMap() {
        return getParams();
    }

    default Map<String, Object> getParams() {
        return serialize();
    }

    default Map<String, Object> serialize() {
        return invoke();
    }

    /** The event's name: the payload's "eventName". */
    default String name() {
        Object name = invoke().get("eventName");
        return name == null ? null : name.toString();
    }

    /** The event's properties: its payload. */
    default Map<String, Object> properties() {
        return invoke();
    }
}
