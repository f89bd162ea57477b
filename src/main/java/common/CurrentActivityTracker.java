package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the most recently created, started or resumed activity without keeping it alive.
 */
public class CurrentActivityTracker {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public Activity getCurrentActivity() {
        return current.get();
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
