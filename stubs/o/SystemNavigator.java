/*
 * Stands in for the engagement SDK's system navigation (the SDK is not served), under the name
 * o/StoryDialog.java calls it by: the push-permission request and the app's notification settings,
 * through o.NotificationPermissionHelper.
 */
package o;

import android.app.Activity;

public final class SystemNavigator {
    private SystemNavigator() {
    }

    public static void requestPushPermission(Activity activity) {
        NotificationPermissionHelper.requestPermission(activity);
    }

    public static void openAppSettings(Activity activity) {
        NotificationPermissionHelper.openSettings(activity);
    }
}
