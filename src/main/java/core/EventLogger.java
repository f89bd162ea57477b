package core;

import android.util.Log;

/** Logs the events an analytics tracker sends ("Events: name values:{...}"). */
public final class EventLogger {
    private static final String TAG = "AnalyticsTracker";

    private final AnalyticsTracker tracker;

    public EventLogger(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public AnalyticsTracker getTracker() {
        return tracker;
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
