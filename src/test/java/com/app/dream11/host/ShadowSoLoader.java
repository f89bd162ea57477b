package com.app.dream11.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host support: Robolectric installs no APK, so there is no native library directory for SoLoader
 * to index. Here SoLoader loads libraries the way a JVM does (System.loadLibrary), so a native
 * library that is not present fails with UnsatisfiedLinkError, as the app's code expects from a
 * failed load. Used with @Config(instrumentedPackages = "com.facebook.soloader").
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    private static volatile boolean initialized;

    @Implementation
    protected static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    @Implementation
    protected static void init(Context context, int flags) {
        initialized = true;
    }

    @Implementation
    protected static boolean isInitialized() {
        return initialized;
    }

    @Implementation
    protected static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
