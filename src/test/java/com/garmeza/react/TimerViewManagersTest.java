package com.garmeza.react;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dream11.react.AppReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TimerHostApplication.class)
public class TimerViewManagersTest {
    private TextView createWithProps(String name, JavaOnlyMap props) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplicationContext());
        List<ViewManager> managers = new AppReactPackage().createViewManagers(reactContext);
        ViewManager manager = null;
        for (ViewManager candidate : managers) if (candidate.getName().equals(name)) manager = candidate;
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
        long start = TimerHostApplication.NOW + 3_600_000L + 5 * 60_000L;
        TextView view = createWithProps("CountDownTimerText",
                JavaOnlyMap.of("matchStartTime", String.valueOf(start), "suffix", " to go", "prefix", "Starts in "));
        assertEquals("Starts in 1h 5m to go", view.getText().toString());
        assertEquals("timer", view.getContentDescription());
    }

    @Test
    public void adjustableTimerShowsColonFormat() {
        long start = TimerHostApplication.NOW + 2 * 3_600_000L + 3 * 60_000L + 4_000L;
        TextView view = createWithProps("AdjustableTimerText", JavaOnlyMap.of("matchStartTime", String.valueOf(start),
                "showColonInTimer", true, "shouldShowSeconds", true));
        assertEquals("02:03:04 left", view.getText().toString());
    }
}
