/*
 * Declares two navigation calls exposed to JavaScript and leaves both bodies to a subclass: one
 * takes a screen name with a map of Serializable parameters, and the other takes no arguments.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

public abstract class D11ReactNativeNavigationModule extends ReactContextBaseJavaModule {
    public D11ReactNativeNavigationModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void startFlow(String screenName, Map<String, ? extends Serializable> params);

    @ReactMethod
    public abstract void handleBackPress();
}
