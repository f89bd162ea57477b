package com.instabug.library.screenshot.instacapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenshotCapturerTest {
    @Test
    public void theActivitysViewsAreCapturedIntoABitmap() throws Exception {
        InstabugInternalTrackingDelegate.init(RuntimeEnvironment.getApplication());
        // The SDK's pools drop a task while the SDK has no application context, which its build sets. An earlier test
        // in this JVM may have built the SDK; this one must not count on that, so it gives the context itself.
        Field appContext = Instabug.class.getDeclaredField("appContext");
        appContext.setAccessible(true);
        if (appContext.get(null) == null) appContext.set(null, RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView label = new TextView(activity);
        label.setText("screenshot me");
        activity.setContentView(label);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsManager.getInstance().setScreenshotByMediaProjectionEnabled(true);
        InstabugInternalTrackingDelegate.getInstance().setCurrentActivity(activity);

        AtomicReference<Object> result = new AtomicReference<>();
        ScreenshotCaptor.CapturingCallback callback = new ScreenshotCaptor.CapturingCallback() {
            public void onCapturingSuccess(Bitmap bitmap) {
                result.set(bitmap);
            }

            public void onCapturingFailure(Throwable throwable) {
                result.set(throwable);
            }
        };
        ScreenshotRequestExecutor.INSTANCE.dispatch(ScreenshotCapturer.create(new CaptureRequest(1, activity, callback)));
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(result.get());
        Bitmap bitmap = (Bitmap) result.get();
        assertEquals(activity.getWindow().getDecorView().getWidth(), bitmap.getWidth());
    }
}
