/*
 * Stands in for CleverTap's FCM message-handler type (the served CleverTap SDK has another shape), the one
 * app.CleverTapFcmPushHandler implements: a new token, and a received message (true when taken).
 */
package app;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface FcmMessageHandler {
    boolean onNewToken(Context context, String token);

    boolean handleMessage(Context context, RemoteMessage remoteMessage);
}
