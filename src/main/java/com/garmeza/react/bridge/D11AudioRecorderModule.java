/*
 * Declares the recorder operations that JavaScript can call through the React Native bridge, and
 * leaves every body to a concrete subclass. Each method takes a ReadableMap of options where it
 * has one, plus a Promise that the subclass resolves with a result or rejects with an error for
 * the JavaScript caller.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

/**
 * Abstract, so only a subclass that implements all nine methods can be instantiated and
 * registered.
 */
public abstract class D11AudioRecorderModule extends ReactContextBaseJavaModule {
    public D11AudioRecorderModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void startRecording(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void pauseRecording(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void stopRecording(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void getPermission(Promise promise);

    @ReactMethod
    public abstract void getDecibels(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void checkPermission(Promise promise);

    @ReactMethod
    public abstract void resumeRecording(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void deleteRecording(ReadableMap config, Promise promise);

    @ReactMethod
    public abstract void initRecorder(ReadableMap config, Promise promise);
}
