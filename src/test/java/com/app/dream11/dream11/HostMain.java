package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: Robolectric creates the application (whole onCreate), launches the
 * launcher activity to resumed, prints what started and writes target/start-screen.png.
 */
public final class HostMain {
    private HostMain() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println("START FAILED: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox; nested, so surefire does not pick it up as a test. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w411dp-h891dp-xxhdpi", shadows = ShadowSoLoader.class,
            instrumentedPackages = "com.facebook.soloader")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            Application application = StartSupport.application();
            System.out.println("Application: " + application.getClass().getName()
                    + " initialized=" + StartSupport.isInitialized(application));
            ActivityController<Activity> controller = StartSupport.launch(application);
            Activity activity = controller.get();
            System.out.println("Launcher activity: " + activity.getClass().getName()
                    + " state=" + ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState());
            File png = StartSupport.writeScreen(activity, new File("target/start-screen.png"));
            System.out.println("Screen: " + png.getAbsolutePath());
        }
    }
}
