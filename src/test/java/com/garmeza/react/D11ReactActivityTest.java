package com.garmeza.react;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ReactHostTestApplication.class, shadows = ShadowSoLoader.class,
        instrumentedPackages = "com.facebook.soloader")
public class D11ReactActivityTest {
    @Test
    public void reactActivityResumesOnTheAppHost() {
        D11ReactActivity activity = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    }
}
