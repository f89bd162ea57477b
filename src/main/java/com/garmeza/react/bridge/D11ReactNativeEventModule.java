/*
 * Declares three event methods exposed to JavaScript, each taking an event name and a map of
 * Serializable values, with the bodies left to a subclass.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.Serializable;
import java.util.Map;

public abstract class D11ReactNativeEventModule extends ReactContextBaseJavaModule {
    public D11ReactNativeEventModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void sendCodegenEvent(String eventName, Map<String, ? extends Serializable> params);

    @ReactMethod
    public abstract void sendEvent(String eventName, Map<String, ? extends Serializable> params);

    /**
     * Unlike the other two methods, this one returns a String to its caller.
     */
    @ReactMethod
    public abstract String onEvent(String eventName, Map<String, ? extends Serializable> params);
}
