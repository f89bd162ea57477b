package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class LauncherTest {
    @Test
    public void appStartsAndLauncherShowsLaunchScreen() throws Exception {
        Application application = StartSupport.application();
        assertEquals("com.app.dream11.dream11.DreamApplication", application.getClass().getName());
        assertTrue(StartSupport.isInitialized(application));

        Activity activity = StartSupport.launch(application).get();
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) activity).getLifecycle().getCurrentState());
        View launchScreen = activity.findViewById(R.id.launch_screen_root);
        assertNotNull(launchScreen);
        assertTrue(launchScreen.isShown());
    }
}
