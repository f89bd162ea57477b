package com.garmeza.react;

import android.app.Activity;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ReactHostTestApplication.class, shadows = ShadowSoLoader.class,
        instrumentedPackages = "com.facebook.soloader")
public class D11ReactActivityTest {
    @Test
    public void reactFragmentHostsItsComponentInTheActivity() {
        D11ReactActivity activity = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        D11ReactFragment fragment = new D11ReactFragment();
        Bundle args = new Bundle();
        args.putString("arg_component_name", "Home");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView() instanceof ReactRootView);
        assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
    }
}
