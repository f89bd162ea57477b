/*
 * Registers a React Native module named DynamicFeatureModule that exposes no methods to
 * JavaScript, so only its name is visible.
 */
package com.app.dream11.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class DynamicFeatureModule extends ReactContextBaseJavaModule {
    public DynamicFeatureModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "DynamicFeatureModule";
    }
}
