package com.app.dream11.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.lang.ref.WeakReference;

/**
 * The payments bridge (D11PaymentManager) as a React Native module of the app's package: JavaScript's
 * calls reach D11PaymentManager, which works in the host's React context (Dream11ReactBridge, set
 * when the host creates this module).
 */
public final class D11PaymentManagerModule extends ReactContextBaseJavaModule {
    public static final String NAME = "D11PaymentManager";

    public D11PaymentManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        Dream11ReactBridge.setReactContext(new WeakReference<>(reactContext));
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void performAction(String instrument, String action, ReadableMap data, Promise promise) {
        D11PaymentManager.INSTANCE.performAction(instrument, action, data, promise);
    }

    @ReactMethod
    public void fetchWalletsDetails(ReadableArray walletChannels, Promise promise) {
        D11PaymentManager.INSTANCE.fetchWalletsDetails(walletChannels, promise);
    }
}
