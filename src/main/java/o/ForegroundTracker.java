package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts started activities to detect switches between foreground and background. Storing the
 * count is left to subclasses.
 */
public abstract class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private boolean changingConfigurations;
    private boolean firstStart = true;

    public abstract void onBecameBackground();

    public abstract void onBecameForeground();

    public abstract void setStartedCount(int count);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The first start only increments the count. The initial launch is therefore never
        // reported through onBecameForeground.
        if (this.firstStart) {
            setStartedCount(getStartedCount() + 1);
            getStartedCount();
            this.firstStart = false;
            return;
        }
        setStartedCount(getStartedCount() + 1);
        // Only the 0→1 transition reports foreground, and not when the preceding stop was a
        // configuration change that stops and restarts the activity.
        if (getStartedCount() == 1 && !this.changingConfigurations) {
            onBecameForeground();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Recorded on every stop so the next start can tell a configuration restart from a real
        // return.
        this.changingConfigurations = activity.isChangingConfigurations();
        setStartedCount(getStartedCount() - 1);
        // Background is reported only on the 1→0 transition outside a configuration change.
        if (getStartedCount() == 0 && !this.changingConfigurations) {
            onBecameBackground();
        }
    }

    public abstract int getStartedCount();
}
