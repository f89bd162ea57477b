package o;

import com.dream.sports.events.filters.EventDestinations;

/**
 * Maps the destination keys of the events flag map (the constants' names, as the React events
 * module compares them) to {@link EventDestinations} and back.
 */
public final class displayReadableRows {
    private displayReadableRows() {
    }

    /** The destination named by key, or null for a key that names none. */
    public static EventDestinations fromKey(String key) {
        for (EventDestinations destination : EventDestinations.values()) {
            if (destination.name().equals(key)) {
                return destination;
            }
        }
        return null;
    }

    public static String toKey(EventDestinations destination) {
        return destination.name();
    }
}
