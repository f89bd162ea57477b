/*
 * Stands in for the engagement SDK's push-permission helper (the SDK is not served), under the
 * name so/plotline/insights/PlotlineWidget.java calls it by: asks an activity for the notification
 * permission (Android 13 and later), and opens the app's notification settings.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

public final class NotificationPermissionHelper {
    public static final int REQUEST_CODE = 1001;

    private NotificationPermissionHelper() {
    }

    public static void requestPermission(Context context) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }

    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
