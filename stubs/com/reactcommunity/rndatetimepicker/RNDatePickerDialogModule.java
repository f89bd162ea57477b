package com.reactcommunity.rndatetimepicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the RNDatePickerAndroid native module of an npm React Native library that is not served as a
 * Maven artifact: it registers under the library's module name and exposes no methods.
 */
public class RNDatePickerDialogModule extends ReactContextBaseJavaModule {
    public RNDatePickerDialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNDatePickerAndroid";
    }
}
