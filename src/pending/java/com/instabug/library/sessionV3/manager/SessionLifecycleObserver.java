/*
 * Converts activity and app lifecycle callbacks into session events for SessionManager, and
 * forwards activity create, resume and destroy to the rating tracker. A static isPaused flag ties
 * them together: a resume while paused posts a ManualControlEvent and clears the flag, and each
 * background report posts a BackgroundEvent and sets it again. A background report comes from
 * TRIM_MEMORY_UI_HIDDEN, or from the last activity stopping or being destroyed while a foreground
 * service runs. The other callbacks delegate to the interfaces' default implementations.
 */
package com.instabug.library.sessionV3.manager;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.instabug.library.Instabug;
import com.instabug.library.internal.lifecycle.ActivityLifecycleObserver;
import com.instabug.library.internal.lifecycle.ComponentCallbacksObserver;
import com.instabug.library.internal.video.ServiceUtils;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.sessionV3.di.SessionDependencies;
import com.instabug.library.sessionV3.ratingDialogDetection.ActivityRatingTracker;
import com.instabug.library.tracking.ActivityCounter;

import o.DataBinderMapperImpl$InnerBrLookup;

/**
 * Observes activity and app lifecycle events to notify the SessionManager about background/foreground changes.
 */
public final class SessionLifecycleObserver implements ActivityLifecycleObserver, ComponentCallbacksObserver {
    public static final SessionLifecycleObserver INSTANCE = new SessionLifecycleObserver();

    /**
     * Starts true so the first resume after the process starts posts an event.
     */
    private static boolean isPaused = true;

    private SessionLifecycleObserver() {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        getActivityTracker().onActivityCreated(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isPaused) {
            notifyResumed();
        }
        // The tracker receives the values from the lookup on the activity's class, not the
        // activity itself.
        getActivityTracker().onActivityResumed(DataBinderMapperImpl$InnerBrLookup.invoke(activity.getClass()).values());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Only when the activity counter reports zero is the foreground-service check run.
        if (getActivityCounter().getCount() == 0) {
            notifyIfForegroundServiceRunning();
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        getActivityTracker().onActivityDestroyed(DataBinderMapperImpl$InnerBrLookup.invoke(activity.getClass()).values());
        if (getActivityCounter().getCount() == 0) {
            notifyIfForegroundServiceRunning();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityLifecycleObserver.DefaultImpls.onActivityPaused(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        ActivityLifecycleObserver.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleObserver.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ComponentCallbacksObserver.DefaultImpls.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onLowMemory() {
        ComponentCallbacksObserver.DefaultImpls.onLowMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels do nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            notifyBackgrounded();
        }
    }

    private void notifyResumed() {
        SessionManager.INSTANCE.onSessionEvent(new SessionEvent.ManualControlEvent());
        // Cleared after posting, so later resumes post nothing until a background report sets the
        // flag again.
        isPaused = false;
    }

    private ActivityCounter getActivityCounter() {
        return ActivityCounter.Companion.getInstance();
    }

    private ActivityRatingTracker getActivityTracker() {
        return SessionDependencies.INSTANCE.getActivityRatingTracker();
    }

    private void notifyIfForegroundServiceRunning() {
        Context context = Instabug.getApplicationContext();
        // A null application context is treated as no foreground service running.
        boolean foreground = context != null && ServiceUtils.hasForegroundServiceRunning(context);
        // Without a running foreground service nothing is posted here, leaving onTrimMemory as the
        // only source of a background event.
        if (foreground) {
            notifyBackgrounded();
        }
    }

    private void notifyBackgrounded() {
        SessionManager.INSTANCE.onSessionEvent(new SessionEvent.BackgroundEvent());
        // Set after posting so the next resume is seen as a return to the foreground.
        isPaused = true;
    }
}
