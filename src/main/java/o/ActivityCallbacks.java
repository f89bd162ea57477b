package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The engagement SDK's activity lifecycle callbacks: they keep the current (last resumed) activity, whose
 * fragments the SDK reads, and the names of the activities seen since the last {@link #reset}.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;
    public final Set<String> seenActivities = new LinkedHashSet<>();
    /** Run when an activity resumes or pauses (the flow videos' volume and progress), held weakly. */
    public final List<WeakReference<Runnable>> resumeCallbacks = new ArrayList<>();
    public final List<WeakReference<Runnable>> pauseCallbacks = new ArrayList<>();

    public void addResumeCallback(WeakReference<Runnable> callback) {
        resumeCallbacks.add(callback);
    }

    public void addPauseCallback(WeakReference<Runnable> callback) {
        pauseCallbacks.add(callback);
    }

    /** Removes that very reference (a WeakReference is equal only to itself). */
    public void removeResumeCallback(WeakReference<Runnable> callback) {
        resumeCallbacks.remove(callback);
    }

    public void removePauseCallback(WeakReference<Runnable> callback) {
        pauseCallbacks.remove(callback);
    }

    private static void runAll(List<WeakReference<Runnable>> callbacks) {
        try {
            for (WeakReference<Runnable> callback : new ArrayList<>(callbacks)) {
                Runnable runnable = callback.get();
                if (runnable != null) runnable.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
        if (activity != null) {
            seenActivities.add(activity.getClass().getName());
        }
    }

    /** The current activity's fragments (none for an activity without a fragment manager). */
    public List<Fragment> getFragments() {
        if (currentActivity instanceof FragmentActivity) {
            return ((FragmentActivity) currentActivity).getSupportFragmentManager().getFragments();
        }
        return new ArrayList<>();
    }

    /** Forgets the activities seen so far (the current one stays). */
    public static void reset() {
        ActivityCallbacks callbacks = ComputableLiveData.getInstance().getActivityCallbacks();
        if (callbacks != null) {
            callbacks.seenActivities.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
        runAll(resumeCallbacks);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        runAll(pauseCallbacks);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
