// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the push service can't be had
// here, and the served firebase-messaging AAR would clash with the FirebaseMessaging and RemoteMessage
// stand-ins beside this file): the service whose onNewToken and onMessageReceived a push service
// subclass overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
