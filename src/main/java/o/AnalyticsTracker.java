package o;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics sink with flags, a long setter and named event tracking.
 */
public interface AnalyticsTracker {
    boolean getMapValues();

    boolean getStringValues();

    void setLong(String key, long value);

    void track(String name, HashMap<String, Object> data);

    /** The payments SDK's event sink, which its analytics classes call statically: events are logged. */
    EventSink Companion = new EventSink();

    final class EventSink {
        public void track(String name, Map<String, ?> params) {
            Log.d("AnalyticsTracker", name + " " + params);
        }

        public static void trackEvent(String name, Map<String, ?> params) {
            Companion.track(name, params);
        }
    }
}
