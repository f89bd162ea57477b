package com.app.dream11.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event: a name, a category and its properties in insertion order.
 */
public class NewEvents implements Serializable {
    private final String eventName;
    private final EventCategory category;
    private final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public NewEvents(String eventName) {
        this(eventName, EventCategory.$UNKNOWN);
    }

    public NewEvents(String eventName, EventCategory category) {
        this.eventName = eventName;
        this.category = category;
    }

    public NewEvents addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public EventCategory getCategory() {
        return category;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    /** The properties under the name the analytics trackers read them by. */
    public Map<String, Object> getPropertiesMap() {
        return properties;
    }

    @Override
    public String toString() {
        return eventName + properties;
    }
}
