package com.akvelon.reactnativesmsuserconsent;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import o.SmsActivityResultListener;

/**
 * Stand-in for the ReactNativeSmsUserConsent native module of an npm React Native library that is not served as a
 * Maven artifact: it registers under the library's module name. listenOTP keeps JavaScript's promise until the
 * consent prompt's activity result (request 2, read by o.SmsActivityResultListener) brings the SMS, which resolves
 * it as {receivedOtpMessage}, or a refusal, which rejects it. Play services' consent prompt is not served, so
 * nothing here starts one.
 */
public class ReactNativeSmsUserConsentModule extends ReactContextBaseJavaModule {
    private Promise promise;

    public ReactNativeSmsUserConsentModule(ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addActivityEventListener(new SmsActivityResultListener(this));
    }

    @Override
    public String getName() {
        return "ReactNativeSmsUserConsent";
    }

    @ReactMethod
    public void listenOTP(Promise promise) {
        this.promise = promise;
    }

    @ReactMethod
    public void removeOTPListener(Promise promise) {
        this.promise = null;
        promise.resolve(null);
    }

    public void handleSms(String message) {
        if (promise == null) return;
        JavaOnlyMap result = new JavaOnlyMap();
        result.putString("receivedOtpMessage", message);
        promise.resolve(result);
        promise = null;
    }

    public void handleError(RNSmsUserConsentException error) {
        if (promise == null) return;
        promise.reject(error.getCode(), error.getMessage());
        promise = null;
    }
}
