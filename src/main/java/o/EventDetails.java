/*
 * Holds an event name and its data map as a value object. equals, hashCode and toString all use
 * both fields, and the constructor stores the given map without copying it.
 */
package o;

import java.util.Map;

public final class EventDetails {

    private final String eventName;

    private final Map<String, Object> eventData;

    public EventDetails(String eventName, Map<String, Object> eventData) {
        NullChecks.checkParameter(eventName, "eventName");
        NullChecks.checkParameter(eventData, "eventData");
        this.eventName = eventName;
        this.eventData = eventData;
    }

    public final Map<String, Object> getEventData() {
        return this.eventData;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetails)) {
            return false;
        }
        EventDetails eventDetails = (EventDetails) obj;
        if (!NullChecks.areEqual(this.eventName, eventDetails.eventName)) {
            return false;
        }
        if (!NullChecks.areEqual(this.eventData, eventDetails.eventData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as name*31 + data; for name "a" (hash 97) and an empty map (hash
        // 0) the result is 3007. Because the map is stored by reference, changing its entries
        // changes the hash.
        return (getEventName().hashCode() * 31) + getEventData().hashCode();
    }

    public String toString() {
        String str = this.eventName;
        Map<String, Object> map = this.eventData;
        return new StringBuilder("EventDetails(eventName=").append(str).append(", eventData=").append(map).append(")")
                .toString();
    }
}
