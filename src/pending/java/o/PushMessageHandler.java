package o;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Callbacks for a new push token and an incoming remote message; each returns a boolean.
 */
public interface PushMessageHandler {
    boolean onNewToken(Context context, String pushToken);

    boolean onMessageReceived(Context context, RemoteMessage remoteMessage);
}
