/*
 * A process-wide singleton that watches activity lifecycle callbacks and app events. Once any
 * activity has stopped, it calls SessionRefresher whenever an activity resumes or a Refresh event
 * arrives. The stopped flag is only ever set to true here, so every later resume or refresh takes
 * this path. unregister detaches both listeners and drops the singleton, so the next getInstance
 * builds and registers a new one.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks,
        AppEvents.Listener {

    private static LifecycleTracker instance;
    private Application application = null;
    private boolean stopped = false;

    private LifecycleTracker(Context cx) {
        application = (Application) cx.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
        AppEventBus.register(this);
    }

    /**
     * Built lazily from AppContext on the first call; later calls return the same instance until
     * unregister clears it.
     */
    public static LifecycleTracker getInstance() {
        if (instance == null) {
            instance = new LifecycleTracker(AppContext.get());
        }
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Exceptions from the refresh are printed and swallowed, so they never escape into the
        // framework's lifecycle dispatch.
        try {
            if (stopped) {
                SessionRefresher.onResumeAfterStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.stopped = true;
    }

    public void unregister() {
        AppEventBus.unregister(this);

        application.unregisterActivityLifecycleCallbacks(this);
        application = null;
        instance = null;
    }

    @Override
    public void onEvent(AppEvents.Event event) {
        try {
            if (stopped) {
                if (event instanceof AppEvents.Event.Refresh)
                    SessionRefresher.onEventAfterStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
