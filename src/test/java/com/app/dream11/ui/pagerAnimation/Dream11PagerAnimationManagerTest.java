package com.app.dream11.ui.pagerAnimation;

import android.app.Activity;

import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.react.AppReactPackage;
import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import common.AnalyticsDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class Dream11PagerAnimationManagerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void animatePropPlaysThePagerAndReportsTheFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplicationContext());
        ViewManager<Dream11PagerAnimationView, ?> manager = null;
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (!(reactPackage instanceof AppReactPackage)) continue;
            for (ViewManager candidate : reactPackage.createViewManagers(context)) {
                if (candidate.getName().equals("Dream11PagerAnimation")) manager = candidate;
            }
        }
        Dream11PagerAnimationView view = manager.createView(1, new ThemedReactContext(context, activity), null, null, null);
        assertEquals("splash_to_mobile_en.json", view.getVm().getAnimationFileName());
        AnalyticsDispatcher.getDefault().drain();

        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("animate", true)));

        assertTrue(view.getVm().isActive().get());
        List<AnalyticsDispatcher.Dispatched> sent = AnalyticsDispatcher.getDefault().drain();
        assertEquals("CarouselEvent", sent.get(0).name);
        assertEquals("welcomeScreen", sent.get(0).properties.get("item"));
        assertEquals("login_selection", sent.get(0).properties.get("screen"));
    }

    @Test
    public void aSecondPagerPlaysWhenTheFirstAlreadyDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplicationContext());
        ViewManager<Dream11PagerAnimationView, ?> manager = new Dream11PagerAnimationManager(context);
        Dream11PagerAnimationView first = manager.createView(1, new ThemedReactContext(context, activity), null, null, null);
        manager.updateProperties(first, new ReactStylesDiffMap(JavaOnlyMap.of("animate", true)));

        Dream11PagerAnimationView second = manager.createView(2, new ThemedReactContext(context, activity), null, null, null);
        manager.updateProperties(second, new ReactStylesDiffMap(JavaOnlyMap.of("animate", true)));

        assertTrue(second.getVm().isActive().get());
    }
}
