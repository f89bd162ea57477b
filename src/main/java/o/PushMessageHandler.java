package o;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Callbacks for a new push token and an incoming remote message; each returns a boolean.
 * MatchAlertsNotifier hands it every push that is not its own silent payload (handle). The push
 * SDK that takes those messages and tokens (CleverTap's FCM handler) is not served here, so none
 * is taken: each callback answers false.
 */
public class PushMessageHandler {
    public boolean onNewToken(Context context, String pushToken) {
        return false;
    }

    public boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        return false;
    }

    public void handle(Context context, RemoteMessage remoteMessage) {
        onMessageReceived(context, remoteMessage);
    }
}
