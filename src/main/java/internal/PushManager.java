package internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The engagement SDK's push state: the bundle of the last clicked notification, and the notification
 * permission flags, kept in the SDK's preferences.
 */
public final class PushManager {
    private static final String PREFS = "plotline_push";
    private static final Storage storage = new Storage();

    private PushManager() {
    }

    public static Storage getStorage() {
        return storage;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setPermissionGranted(Context context, boolean granted) {
        prefs(context).edit().putBoolean("permissionGranted", granted).apply();
    }

    public static void markPermissionAsked(Context context) {
        prefs(context).edit().putBoolean("permissionAsked", true).apply();
    }

    public static void registerForPush(Context context) {
        prefs(context).edit().putBoolean("pushRegistered", true).apply();
    }

    public static final class Storage {
        private Bundle notificationBundle;

        public void saveNotificationBundle(Bundle bundle) {
            this.notificationBundle = bundle;
        }

        public Bundle getNotificationBundle() {
            return notificationBundle;
        }

        public void markPermissionRequested() {
        }
    }
}
