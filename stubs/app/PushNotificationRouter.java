/*
 * Stands in for CleverTap's push router (the served CleverTap SDK has another shape), as app.CleverTapFcmPushHandler
 * calls it: a new token goes to the default CleverTapAPI instance; a received push that is
 * CleverTap's (CleverTapAPI's own test: the "wzrk_pn" mark) is shown as a notification built from
 * CleverTap's payload keys: title "nt" (the app's label when missing), message "nm" (a push with no
 * message shows nothing), channel "wzrk_cid" (resolved by CleverTap's channel helpers,
 * o/NotificationChannels.kt: a channel that does not exist gives way to the app's configured or a
 * fallback channel), deep link "wzrk_dl" (else the app's launch screen opens).
 */
package app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.concurrent.atomic.AtomicInteger;

import o.NotificationChannelsKt;

public final class PushNotificationRouter {
    static final String KEY_TITLE = "nt";
    static final String KEY_MESSAGE = "nm";
    static final String KEY_CHANNEL = "wzrk_cid";
    static final String KEY_DEEP_LINK = "wzrk_dl";

    private static final PushNotificationRouter INSTANCE = new PushNotificationRouter();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private PushNotificationRouter() {
    }

    public static PushNotificationRouter getInstance() {
        return INSTANCE;
    }

    public void onNewToken(Context context, String token, String pushType) {
        CleverTapAPI api = CleverTapAPI.getDefaultInstance(context);
        if (api != null) {
            api.invoke(token, true);
        }
    }

    /** True when the push was CleverTap's and its notification was posted. */
    public boolean onMessageReceived(Context context, Bundle extras, String pushType) {
        if (context == null || extras == null || !CleverTapAPI.Instrument(extras).valueOf) {
            return false;
        }
        String message = extras.getString(KEY_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        String title = extras.getString(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        }
        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        int id = nextId.getAndIncrement();
        String channelId = NotificationChannelsKt.resolveChannelId(manager, extras.getString(KEY_CHANNEL), app);
        if (channelId == null) {
            return false;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        PendingIntent open = openIntent(app, extras, id);
        if (open != null) {
            builder.setContentIntent(open);
        }
        manager.notify(id, builder.build());
        return true;
    }

    private static PendingIntent openIntent(Context context, Bundle extras, int requestCode) {
        String deepLink = extras.getString(KEY_DEEP_LINK);
        Intent intent;
        if (!TextUtils.isEmpty(deepLink)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.getPackageName());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            return null;
        }
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
