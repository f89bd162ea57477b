/*
 * Stores and reads the boolean proxy_notification_initialized in the com.google.firebase.messaging
 * preferences file; the read returns false until the flag has been written.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

final class DrawableCompat {
    private static SharedPreferences getPrefs(Context context) {
        Context appContext = context.getApplicationContext();
        // Uses the passed context when getApplicationContext returns null.
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    static void setProxyNotificationInitialized(Context context, boolean initialized) {
        SharedPreferences sharedPref = getPrefs(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("proxy_notification_initialized", initialized);
        // apply makes the new value visible to later reads at once but writes it to disk
        // asynchronously.
        editor.apply();
    }

    static boolean isProxyNotificationInitialized(Context context) {
        return getPrefs(context).getBoolean("proxy_notification_initialized", false);
    }
}
