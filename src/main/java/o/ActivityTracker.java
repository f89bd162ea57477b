/*
 * Tracks the app's activities through lifecycle callbacks and keeps the current foreground
 * activity for the rest of the SDK. A count of started activities drives a delayed stop: when the
 * count reaches zero, a task posted for 200 ms sets firstLaunch and flushes the event queue, and
 * any start before it runs cancels it. Resume, except for PlotlinePushActivity, makes the activity
 * current and updates the screen name, session and back-press handling, then runs the resume
 * callbacks. Pause sends pending batched data, pauses the session timer and runs the pause
 * callbacks, which are held through WeakReference lists.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import so.plotline.insights.Activities.PlotlinePushActivity;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public List<WeakReference<Runnable>> resumeCallbacks;
    public List<WeakReference<Runnable>> pauseCallbacks;
    public Activity currentActivity;
    private androidx.activity.OnBackPressedCallback backPressCallback;
    /**
     * Bound to the main looper, so the delayed stop task and its cancellation go through the main
     * thread's queue.
     */
    private final Handler stopHandler = new Handler(Looper.getMainLooper());

    public Runnable pendingStopTask;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means none is
     * started.
     */
    public int startedCount;
    public boolean firstLaunch;

    public ActivityTracker() {
        this.resumeCallbacks = new ArrayList<>();
        this.pauseCallbacks = new ArrayList<>();
        this.startedCount = 0;
        this.firstLaunch = true;
        this.pendingStopTask = null;
    }

    /**
     * Flushes events, then the event queue when one exists; any exception is swallowed so the
     * lifecycle callback calling it carries on.
     */
    public static void flushQueue() {
        try {
            ComputableLiveData.getInstance().flushEvents();
            if (ComputableLiveData.getInstance().getEventQueue() != null) {
                ComputableLiveData.getInstance().getEventQueue().flush();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        try {
            this.startedCount++;

            if (this.firstLaunch) {
                this.firstLaunch = false;
            }

            // A start within 200 ms of the count reaching zero, such as an activity recreated
            // after a configuration change, cancels the task, so markStopped never runs.
            if (this.pendingStopTask != null) {
                this.stopHandler.removeCallbacks(this.pendingStopTask);
                this.pendingStopTask = null;
            }

        } catch (Exception e) {

        }
    }


    /**
     * Runs from the delayed task: resets firstLaunch to true and flushes queued events.
     */
    private void markStopped() {
        try {
            this.firstLaunch = true;
            ActivityTracker.flushQueue();
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            this.startedCount--;

            // Only the step down to zero schedules the task; with two activities started, stopping
            // one leaves the count at 1 and nothing is posted.
            if (this.startedCount == 0) {
                this.pendingStopTask = () -> onStopDelayed(this);

                this.stopHandler.postDelayed(this.pendingStopTask, 200);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears state only when the destroyed activity is the current one, removing the
        // back-press callback that was registered on it.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
            if (this.backPressCallback != null) {
                this.backPressCallback.remove();
                this.backPressCallback = null;
            }
        }
    }

    public void addResumeCallback(WeakReference<Runnable> callback) {
        try {
            this.resumeCallbacks.add(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addPauseCallback(WeakReference<Runnable> callback) {
        try {
            this.pauseCallbacks.add(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list, empty when there is no current activity or it is not a FragmentActivity.
     */
    public List<androidx.fragment.app.Fragment> getFragments() {
        List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        if (currentActivity != null) {
            if (currentActivity instanceof androidx.fragment.app.FragmentActivity) {
                fragments.addAll(((androidx.fragment.app.FragmentActivity) currentActivity).getSupportFragmentManager().getFragments());
            }
        }
        return fragments;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;

        /**
         * in case of Native SDK, use the activity name as the screen name
         */

        if (ComputableLiveData.getInstance().getSdkType().equals("NATIVE")) {
            ComputableLiveData.setScreenName(activity.getLocalClassName());
        } else {
            /**
             * otherwise use the configured screen name, if one is set
             */
            if (!ComputableLiveData.getInstance().getCustomScreenName().isEmpty())
                ComputableLiveData.setScreenName(ComputableLiveData.getInstance().getCustomScreenName());
        }

        SessionManager.attach(activity);
        activity.getLocalClassName();
        ScreenObserver.refresh();

        /**
         * register a back-press callback on fragment activities unless disabled;
         * the callback disables itself while the back press is handled
         * and is enabled again shortly afterwards
         * **/
        if (this.backPressCallback != null) {
            // Removes the callback left on the previous activity, so the tracker keeps at most one
            // registered at a time.
            this.backPressCallback.remove();
            this.backPressCallback = null;
        }
        // Needs a FragmentActivity for the cast and respects the SDK setting that turns the
        // callback off.
        if (activity instanceof androidx.fragment.app.FragmentActivity && !ComputableLiveData.getInstance().isBackPressCallbackDisabled()) {
            androidx.fragment.app.FragmentActivity fragmentActivity = ((androidx.fragment.app.FragmentActivity) activity);
            this.backPressCallback = new BackPressCallback(true, fragmentActivity);
            fragmentActivity.getOnBackPressedDispatcher().addCallback(this.backPressCallback);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

        // PlotlinePushActivity is skipped, so its pause neither sends data nor runs pause
        // callbacks.
        if (activity instanceof PlotlinePushActivity) {
            return;
        }
        // Pending batched data is sent before the timer pauses and the callbacks run.
        ActivityTracker.sendPendingBatch();
        if (ComputableLiveData.getInstance().getSessionTimer() != null)
            ComputableLiveData.getInstance().getSessionTimer().setPaused(true);
        try {
            // The try wraps the whole loop, so an exception from one callback stops the remaining
            // ones for this event; entries whose Runnable was collected are skipped but stay in
            // the list.
            for (WeakReference<Runnable> cb : pauseCallbacks) {
                Runnable runnable = cb.get();
                if (runnable != null) runnable.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendPendingBatch() {
        if (SessionManager.getInstance().batch != null) {
            if (SessionManager.getInstance().batch.hasPending()) {
                SessionManager.getInstance().batch.send(SessionManager.getContext(),
                        null,
                        null,
                        null,
                        null,
                        true, false);
            }
        }
    }

    /**
     * List.remove compares WeakReference objects by identity, so the caller must pass the same
     * instance given to addPauseCallback; the same holds for removeResumeCallback.
     */
    public void removePauseCallback(WeakReference<Runnable> callback) {
        try {
            this.pauseCallbacks.remove(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof PlotlinePushActivity) {
            return;
        }

        // Runs before the resume callbacks, so they already see the new current activity and
        // screen name.
        setCurrentActivity(activity);
        try {
            for (WeakReference<Runnable> cb : resumeCallbacks) {
                Runnable runnable = cb.get();
                if (runnable != null) runnable.run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeResumeCallback(WeakReference<Runnable> callback) {
        try {
            this.resumeCallbacks.remove(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point for the delayed task posted in onActivityStopped.
     */
    public static void onStopDelayed(ActivityTracker tracker) {
        tracker.markStopped();
    }
}
