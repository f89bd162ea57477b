package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase Crashlytics (the served SDK needs a Firebase project's settings, which the
 * sources lack): custom keys are kept in this process; no
 * report is sent.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

}
