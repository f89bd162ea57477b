package com.swmansion.gesturehandler.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * Stand-in for the RNGestureHandlerRootView view manager of an npm React Native library that is not served as a
 * Maven artifact: it creates a plain React view group under the library's component name.
 */
public class RNGestureHandlerRootViewManager extends ViewGroupManager<ReactViewGroup> {
    @Override
    public String getName() {
        return "RNGestureHandlerRootView";
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        return new ReactViewGroup(reactContext);
    }
}
