package com.instabug.library.invocation.invoker.screenshotcaptorregistery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenCaptureRegistrarTest {
    @Test
    public void aScreenshotReachesTheCallbackWhileRegisteredWithThePermission() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] captured = {0};
        ScreenCaptureRegistrar registrar = new ScreenCaptureRegistrar(() -> captured[0]++);

        registrar.register(activity);
        assertNull(captureHandler(activity)); // DETECT_SCREEN_CAPTURE not granted: nothing registered

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.DETECT_SCREEN_CAPTURE);
        registrar.register(activity);
        screenshotTaken(activity);
        assertEquals(1, captured[0]);

        registrar.unregister(activity);
        screenshotTaken(activity);
        assertEquals(1, captured[0]);
    }

    private static Object captureHandler(Activity activity) throws Exception {
        Field field = Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        field.setAccessible(true);
        return field.get(activity);
    }

    // What the system does when the user takes a screenshot: it tells the activity's observer.
    private static void screenshotTaken(Activity activity) throws Exception {
        Object handler = captureHandler(activity);
        Field observerField = handler.getClass().getDeclaredField("mObserver");
        observerField.setAccessible(true);
        Object observer = observerField.get(handler);
        observer.getClass().getMethod("onScreenCaptured").invoke(observer);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
