package common;

import android.app.Activity;

/**
 * Receives the application's resume, pause and stop callbacks for every activity.
 */
public interface ActivityLifecycleObserver {
    void onResumed(Activity activity);

    void onPaused(Activity activity);

    void onStopped(Activity activity);
}
