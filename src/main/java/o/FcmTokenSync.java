package o;

import android.content.Context;

import core.NetworkCalls;

/**
 * Hands the device's FCM token to the engagement SDK's push-token registration.
 */
public final class FcmTokenSync {
    private FcmTokenSync() {
    }

    public static void send(Context context, String token) {
        NetworkCalls.registerPushToken(context, token, "fcm");
    }
}
