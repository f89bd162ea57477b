/*
 * Stands in for CleverTap's logger (the served CleverTap SDK has another shape) where its notification-channel helpers
 * (o/NotificationChannels.kt) call its lines without a message: report() notes a failed channel
 * check, flush() a step of the fallback channel's lookup, both at verbose level.
 */
package o;

public final class com_clevertap_android_sdk_Reporter {
    private com_clevertap_android_sdk_Reporter() {
    }

    public static void report() {
        SdkLogger.verbose("notification channel check failed");
    }

    public static void flush() {
        SdkLogger.verbose("notification channel fallback step");
    }
}
