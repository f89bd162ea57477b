package com.garmeza.react;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dream11.host.RecordingReactBridge;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.react.AppReactPackage;
import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.AppClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The timer view managers of the host's app package on the real DreamApplication (its clock and accessibility setting). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TimerViewManagersTest {
    private TextView createWithProps(String name, JavaOnlyMap props) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplicationContext());
        ViewManager manager = null;
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) continue;
            for (ViewManager candidate : reactPackage.createViewManagers(reactContext)) if (candidate.getName().equals(name)) manager = candidate;
        }
        @SuppressWarnings("unchecked")
        ViewManager<TextView, ?> timerManager = (ViewManager<TextView, ?>) manager;
        TextView view = timerManager.createView(1, new ThemedReactContext(reactContext, activity), null, null, null);
        timerManager.updateProperties(view, new ReactStylesDiffMap(props));
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        return view;
    }

    @Test
    public void countDownTimerShowsTimeLeftToMatchStart() {
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        long start = AppClock.currentTimeMillis() + 3_600_000L + 5 * 60_000L + 30_000L;
        TextView view = createWithProps("CountDownTimerText",
                JavaOnlyMap.of("matchStartTime", String.valueOf(start), "suffix", " to go", "prefix", "Starts in "));
        assertEquals("Starts in 1h 05m to go", view.getText().toString());
        assertEquals("timer", view.getContentDescription());
    }

    /** The first commit's app.DurationFormatter: the colon prop puts " : " between hours and minutes, the format prop gives a clock. */
    @Test
    public void adjustableTimerShowsColonAndClockFormats() {
        long start = AppClock.currentTimeMillis() + 2 * 3_600_000L + 3 * 60_000L + 4_000L + 900L;
        TextView view = createWithProps("AdjustableTimerText", JavaOnlyMap.of("matchStartTime", String.valueOf(start),
                "showColonInTimer", true));
        assertEquals("2h : 03m left", view.getText().toString());
        // The view reads the wall clock: take the start again right before it, so that the time the first view took
        // does not count against the 0.9 s margin of the seconds.
        start = AppClock.currentTimeMillis() + 2 * 3_600_000L + 3 * 60_000L + 4_000L + 900L;
        TextView clock = createWithProps("AdjustableTimerText", JavaOnlyMap.of("matchStartTime", String.valueOf(start),
                "showSecondsWithFormat", true, "shouldShowSeconds", true));
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("02:03:0[34] left"));
    }

    /** A start time that JavaScript sends after the timer has shown (here after an empty one ended) is counted down. */
    @Test
    @Config(shadows = ShadowReactBridge.class, instrumentedPackages = "com.facebook.react.bridge")
    public void timersCountDownAStartTimeThatComesLater() throws Exception {
        for (String name : List.of("AdjustableTimerText", "CountDownTimerText")) countsDownAStartTimeThatComesLater(name);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void countsDownAStartTimeThatComesLater(String name) throws Exception {
        RecordingReactBridge bridge = new RecordingReactBridge();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = bridge.context(activity.getApplicationContext());
        ViewManager manager = null;
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) continue;
            for (ViewManager candidate : reactPackage.createViewManagers(reactContext)) if (candidate.getName().equals(name)) manager = candidate;
        }
        TextView view = (TextView) manager.createView(1, new ThemedReactContext(reactContext, activity), null, null, null);
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("matchStartTime", "0")));
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        assertEquals("0s left", view.getText().toString());
        assertEquals(List.of("1:onTimerEnd"), bridge.jsEvents);

        long start = AppClock.currentTimeMillis() + 3_600_000L + 5 * 60_000L + 30_000L;
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("matchStartTime", String.valueOf(start))));
        Thread.sleep(1_100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(name, "1h 05m left", view.getText().toString());
        root.removeView(view);
        bridge.queues.destroy();
    }
}
