package common;

import com.app.dream11.model.NewEvents;

/**
 * App-level switches read from the stored remote config, and the app's own event log.
 */
public class AppManager {
    private final AppPreferences preferences;
    private final AnalyticsDispatcher dispatcher;
    private final java.util.List<String> loggedEvents = new java.util.ArrayList<>();
    private volatile boolean prefetched;
    private volatile int sessionReloads;

    public AppManager(AppPreferences preferences, AnalyticsDispatcher dispatcher) {
        this.preferences = preferences;
        this.dispatcher = dispatcher;
    }

    /**
     * Reads the values that screens need first, so later reads hit memory.
     */
    public void prefetch() {
        preferences.getString("impression_session", null);
        prefetched = true;
    }

    public boolean isPrefetched() {
        return prefetched;
    }

    public boolean isDeviceTrackingEnabled() {
        return preferences.getBoolean("is_device_tracking_enabled", false);
    }

    public boolean isPerformanceTrackingEnabled() {
        return preferences.getBoolean("is_performance_tracking_enabled", false);
    }

    public boolean isDebugMode() {
        return preferences.getBoolean("is_debug_mode", false);
    }

    public void reloadSession() {
        sessionReloads++;
    }

    public synchronized void logEvent(String key) {
        loggedEvents.add(key);
    }

    public void trackEvent(NewEvents event) {
        dispatcher.track(event, null, com.app.dream11.integration.EventTracker.IN_HOUSE);
    }

    /**
     * Tracks the event on the given tracker.
     */
    public void trackEvent(NewEvents event, com.app.dream11.integration.EventTracker tracker) {
        dispatcher.track(event, null, tracker);
    }
}
