/*
 * Sends analytics data to Firebase Analytics. initialize must run first: it sets the static
 * instance every other method uses, caches the app instance id once in preferences, and records
 * the default CleverTap instance name as a user property. Events go out only while a feature flag
 * is on, screens are set on the main thread, and profile properties are sent as strings followed
 * by the user id.
 */
package app;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import common.AppPreferences;
import o.ErrorLogger;

public class FirebaseAnalyticsTracker extends AnalyticsTracker {
    /**
     * Static, so all trackers share whichever instance the latest initialize stored.
     */
    private static FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(Application application, TrackerRunnables runnables, TrackerLogLevel logLevel) {
        super(application, runnables, logLevel);
    }

    @Override
    public void initialize() {
        analytics = FirebaseAnalytics.getInstance(context);
        fetchUserPseudoId();
        setClevertapObjectId();
    }

    private void setClevertapObjectId() {
        CleverTapAPI ctObjectId = CleverTapAPI.getDefaultInstance(context);
        if (ctObjectId != null) {
            analytics.setUserProperty("ct_objectId", ctObjectId.getName());
        }
    }

    @Override
    public void putValue(AppConstants.EventKeys key, Object value) {
    }

    @Override
    public void refresh() {
        fetchUserPseudoId();
    }

    private static void fetchUserPseudoId() {
        final AppPreferences sharedPreferences = DreamApplication.getInstance().getPreferences();
        // Fetched only while no id is stored; the lookup is asynchronous, and a failed task stores
        // nothing, so the next refresh tries again.
        if (sharedPreferences.getString("user_pseudo_id", "").isEmpty()) {
            analytics.getAppInstanceId().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    sharedPreferences.putString("user_pseudo_id", task.getResult());
                }
            });
        }
    }

    @Override
    public void logScreen(String nodeEvent) {
        // Posts the current screen call to the main thread from a background scheduler. The boolean
        // result only satisfies the callable.
        Deferred.fromCallable(() -> {
            new Handler(Looper.getMainLooper()).post(
                    () -> analytics.setCurrentScreen(ForegroundActivity.get(), nodeEvent, null));
            return true;
        }).runOn(WorkSchedulers.background()).start();
    }

    /**
     * Unlike logScreen, this sets the screen directly on the calling thread.
     */
    Boolean trackScreen(String nodeEvent) throws Exception {
        analytics.setCurrentScreen(ForegroundActivity.get(), nodeEvent, null);
        return true;
    }

    @Override
    public <T> Deferred<T> getData() {
        return null;
    }

    @Override
    public boolean logEvent(NewEvents events) {
        String eventName = "";
        try {
            if (Flags.isEnabled(AppConfig.firebaseLoggingFlag())) {
                eventName = events.getEventName();
                if (events.getEventName() != null) {
                    // Spaces are stripped, so an event named "team created" is logged as
                    // "teamcreated".
                    eventName = events.getEventName().replace(" ", "");
                }
                // Mutates the given event: its category name is added as a property before the
                // bundle is built.
                if (events.getCategory() != EventCategory.$UNKNOWN) {
                    events.addProperty("category", events.getCategory().getName());
                }
                analytics.logEvent(eventName, BundleUtils.toBundle(events.getPropertiesMap(), new Bundle()));
                return true;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Returns true on every path, including a disabled flag and a logged exception.
        return true;
    }

    @Override
    public Object getValue(AppConstants.EventKeys key) {
        return null;
    }

    @Override
    public void onLogin(AuthResponse authResponse) {
    }

    @Override
    public void setUserProperties(UserProfile profile) {
        try {
            for (Map.Entry<String, Object> entry : profile.getProperties().entrySet()) {
                // Numbers go through BundleUtils.formatNumber; any other value, null included,
                // becomes String.valueOf text.
                String stringValue = String.valueOf(entry.getValue());
                if (entry.getValue() instanceof Number) {
                    stringValue = BundleUtils.formatNumber((Number) entry.getValue());
                }
                analytics.setUserProperty(entry.getKey(), stringValue);
            }
            // An exception part way through the loop skips the remaining properties and the user
            // id, and is only logged.
            analytics.setUserId(Long.toString(profile.getUserId()));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
