package com.reactnativeplotline;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the RNPlotline native module of an npm React Native library that is not served as a
 * Maven artifact: it registers under the library's module name and exposes no methods.
 */
public class RNPlotline extends ReactContextBaseJavaModule {
    public RNPlotline(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNPlotline";
    }
}
