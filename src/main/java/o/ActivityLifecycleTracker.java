/*
 * Counts started activities and calls onFirstActivityStarted when the count rises to 1 and
 * onLastActivityStopped when it falls to 0. Subclasses store the count through the abstract getter
 * and setter. Both callbacks are skipped when the stopping activity was changing configuration.
 * The other lifecycle callbacks do nothing.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public abstract int getStartedCount();

    public abstract void onFirstActivityStarted();

    public abstract void onLastActivityStopped();

    public abstract void setStartedCount(int i);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Written on each stop and read by the following start, so a rotation (stop moves the count 1
     * to 0, then start moves it 0 to 1) fires neither callback.
     */
    private boolean isChangingConfigurations;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        getStartedCount();
        setStartedCount(getStartedCount() + 1);
        if (getStartedCount() == 1 && !this.isChangingConfigurations) {
            onFirstActivityStarted();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        getStartedCount();
        // A null activity counts as not changing configuration, so that stop can still fire
        // onLastActivityStopped.
        this.isChangingConfigurations = activity != null && activity.isChangingConfigurations();
        setStartedCount(getStartedCount() - 1);
        if (getStartedCount() == 0 && !this.isChangingConfigurations) {
            onLastActivityStopped();
        }
    }
}
