/*
 * Stands in for CleverTap's logger (CleverTap is not served) where its notification-channel helpers
 * (o/NotificationChannels.kt) call its lines without a message: report() notes a failed channel
 * check, flush() a step of the fallback channel's lookup, both at verbose level.
 */
package o;

import android.util.Log;

public final class com_clevertap_android_sdk_Reporter {
    private static final String TAG = "CleverTap";

    private com_clevertap_android_sdk_Reporter() {
    }

    public static void report() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "notification channel check failed");
        }
    }

    public static void flush() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "notification channel fallback step");
        }
    }
}
