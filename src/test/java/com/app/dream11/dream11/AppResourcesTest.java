package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources, linked by aapt, load through R under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {
    @Test
    public void appNameLoadsThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Dream11", app.getString(com.app.dream11Pro.R.string.app_name));
    }
}
