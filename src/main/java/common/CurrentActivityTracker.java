package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

import shared.ServiceConfig;

/**
 * Holds the most recently created, started or resumed activity without keeping it alive. It is
 * the UI side that the services report to.
 */
public class CurrentActivityTracker implements ServiceConfig {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return current.get();
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
