package app;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

/**
 * Base of the app's analytics trackers: each sends events, screens and user properties to its own
 * analytics service, over the application's context.
 */
public abstract class AnalyticsTracker {
    protected final Application context;
    protected final TrackerRunnables runnables;
    protected final TrackerLogLevel logLevel;

    protected AnalyticsTracker(Application application, TrackerRunnables runnables, TrackerLogLevel logLevel) {
        this.context = application;
        this.runnables = runnables;
        this.logLevel = logLevel;
    }

    public abstract void initialize();

    public abstract void putValue(AppConstants.EventKeys key, Object value);

    public abstract void refresh();

    public abstract void logScreen(String nodeEvent);

    public abstract <T> Deferred<T> getData();

    public abstract boolean logEvent(NewEvents events);

    public abstract Object getValue(AppConstants.EventKeys key);

    public abstract void onLogin(AuthResponse authResponse);

    public abstract void setUserProperties(UserProfile profile);
}
