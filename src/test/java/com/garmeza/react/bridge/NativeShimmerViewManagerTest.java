package com.garmeza.react.bridge;

import android.app.Activity;
import android.graphics.RectF;

import com.app.dream11.react.AppReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NativeShimmerViewManagerTest {
    @Test
    public void shimmerViewTakesCornerRadiusAndAnimationProps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplicationContext());
        ViewManager manager = null;
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals("NativeShimmerView")) manager = candidate;
        }
        @SuppressWarnings("unchecked")
        ViewManager<NativeShimmerView, ?> shimmerManager = (ViewManager<NativeShimmerView, ?>) manager;
        NativeShimmerView view = shimmerManager.createView(1, new ThemedReactContext(reactContext, activity), null, null, null);
        shimmerManager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(
                "cornerRadius", 12, "animating", false, "shimmerBackgroundColor", "#FF0000")));

        assertTrue(view.getBackground() instanceof MaterialShapeDrawable);
        MaterialShapeDrawable background = (MaterialShapeDrawable) view.getBackground();
        assertEquals(12f, background.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 100, 100)), 0.01f);
        assertFalse(view.isShimmerStarted());
    }
    @Test
    public void newShimmerViewTakesItsAnimationProps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplicationContext());
        ViewManager manager = null;
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals("NewNativeShimmerView")) manager = candidate;
        }
        @SuppressWarnings("unchecked")
        ViewManager<NativeShimmerView, ?> shimmerManager = (ViewManager<NativeShimmerView, ?>) manager;
        NativeShimmerView view = shimmerManager.createView(2, new ThemedReactContext(reactContext, activity), null, null, null);
        shimmerManager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(
                "animating", false, "direction", 1, "tilt", 20.0)));

        assertTrue(view.getBackground() instanceof MaterialShapeDrawable);
        assertFalse(view.isShimmerStarted());
    }
}
