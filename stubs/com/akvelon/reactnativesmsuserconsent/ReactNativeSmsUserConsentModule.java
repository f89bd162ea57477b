package com.akvelon.reactnativesmsuserconsent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the ReactNativeSmsUserConsent native module of an npm React Native library that is not served as a
 * Maven artifact: it registers under the library's module name and exposes no methods.
 */
public class ReactNativeSmsUserConsentModule extends ReactContextBaseJavaModule {
    public ReactNativeSmsUserConsentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeSmsUserConsent";
    }
}
