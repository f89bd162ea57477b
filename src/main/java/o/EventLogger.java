/*
 * Forwards named analytics events and their parameters to EventTracker, through a singleton that
 * keeps no state of its own.
 */
package o;

import app.EventTracker;

import java.util.Map;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    
    private EventLogger() {
    }

    /** A log point whose line is not kept: nothing is written. */
    public static void flush() {
    }

    /**
     * Both the name and the parameter map are checked before anything is tracked.
     */
    public static void logEvent(String str, Map<String, ? extends Object> map) {
        ParameterChecks.checkNotNull(str, "eventName");
        ParameterChecks.checkNotNull(map, "params");
        EventTracker.Companion companion = EventTracker.Companion;
        EventTracker.Companion.track(str, map);
    }
}
