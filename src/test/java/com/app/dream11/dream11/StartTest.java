package com.app.dream11.dream11;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import com.garmeza.react.D11ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: Robolectric creates DreamApplication from the manifest (whole onCreate), and
 * its activity callbacks count an activity of the app's React host in and out of the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class StartTest {
    @Test
    public void appStartsAndCountsItsActivities() throws Exception {
        Application application = StartSupport.application();
        assertEquals("com.app.dream11.dream11.DreamApplication", application.getClass().getName());
        assertTrue(StartSupport.isInitialized(application));

        DreamApplication app = (DreamApplication) application;
        ActivityController<D11ReactActivity> controller = Robolectric.buildActivity(D11ReactActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        assertTrue(app.hasStartedActivities());
        controller.pause().stop();
        assertFalse(app.hasStartedActivities());
    }
}
