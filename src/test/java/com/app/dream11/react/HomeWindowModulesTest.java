package com.app.dream11.react;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Picture-in-picture and screen orientation from the host's app package, acting on the home activity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class HomeWindowModulesTest {
    @SuppressWarnings("unchecked")
    static <T> T module(String name, Activity current) {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(current);
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) continue;
            for (NativeModule module : reactPackage.createNativeModules(context)) if (module.getName().equals(name)) return (T) module;
        }
        return null;
    }

    @Test
    public void startedHomeEntersPictureInPicture() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
        PictureInPictureModule pip = module("PictureInPictureModule", home);
        pip.enterPIPMode();
        assertTrue(home.isInPictureInPictureMode());
    }

    @Test
    public void homeTakesTheRequestedOrientation() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        ScreenOrientationModule orientation = module("ScreenOrientationModule", home);
        orientation.changeOrientationTo(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.getRequestedOrientation());
    }
}
