package o;

import java.util.HashMap;

/**
 * Analytics sink with flags, a long setter and named event tracking.
 */
public interface AnalyticsTracker {
    boolean getMapValues();

    boolean getStringValues();

    void setLong(String key, long value);

    void track(String name, HashMap<String, Object> data);
}
