package o;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import app.CleverTapFcmPushHandler;

/**
 * Callbacks for a new push token and an incoming remote message; each returns a boolean.
 * MatchAlertsNotifier hands it every push that is not its own silent payload, the app's FCM service
 * the pushes that are CleverTap's (handle); they go to CleverTap's FCM handler
 * (app.CleverTapFcmPushHandler), which shows CleverTap's and answers whether it took them.
 */
public class PushMessageHandler {
    private final CleverTapFcmPushHandler handler = new CleverTapFcmPushHandler();

    public boolean onNewToken(Context context, String pushToken) {
        return handler.onNewToken(context, pushToken);
    }

    public boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        return handler.handleMessage(context, remoteMessage);
    }

    public void handle(Context context, RemoteMessage remoteMessage) {
        onMessageReceived(context, remoteMessage);
    }
}
