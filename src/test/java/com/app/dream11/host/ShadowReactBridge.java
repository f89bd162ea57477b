package com.app.dream11.host;

import com.facebook.react.bridge.ReactBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host support: React Native's bridge library (reactnativejni) is native code that can't load
 * here, so its loading step does nothing; with com.facebook.react.bridge instrumented, the bridge's
 * native maps (WritableNativeMap) are built and their native calls do nothing. Used with
 * @Config(instrumentedPackages = "com.facebook.react.bridge").
 */
@Implements(ReactBridge.class)
public class ShadowReactBridge {
    @Implementation
    protected static void staticInit() {
    }
}
