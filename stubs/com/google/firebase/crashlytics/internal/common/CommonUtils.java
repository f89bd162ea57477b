package com.google.firebase.crashlytics.internal.common;

/**
 * Stands in for Firebase Crashlytics' internal helpers (the served firebase-crashlytics 20.0.6 names
 * this nullSafeEquals): only the null-safe comparison of two strings that its user-metadata copy calls.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean valueOf(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
