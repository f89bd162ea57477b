/*
 * Forwards Firebase Cloud Messaging events to PushNotificationRouter, tagged with the FCM push
 * type. New tokens are registered and their success or failure is logged. Each incoming message is
 * first turned into a Bundle by an injected bundler and is routed only if that yields a bundle.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.pushnotification.PushConstants;
import com.google.firebase.messaging.RemoteMessage;

public class CleverTapFcmPushHandler implements FcmMessageHandler {
    private final MessageBundler<RemoteMessage> bundleExtractor;

    public CleverTapFcmPushHandler() {
        this(new RemoteMessageBundler());
    }

    /**
     * Package-private so another bundler can be supplied; the public constructor passes a
     * RemoteMessageBundler.
     */
    CleverTapFcmPushHandler(MessageBundler<RemoteMessage> bundler) {
        this.bundleExtractor = bundler;
    }

    @Override
    public boolean onNewToken(Context context, String token) {
        // Any Throwable from registration is caught, logged as a failure and turned into false, so
        // callers only ever see true or false.
        try {
            PushNotificationRouter.getInstance().onNewToken(context, token, PushConstants.PushType.FCM.getType());
            String tag = PushConstants.$values;
            TokenLogger.logSuccess();
            return true;
        } catch (Throwable e) {
            String tag = PushConstants.$values;
            TokenLogger.logFailure();
            return false;
        }
    }

    @Override
    public boolean handleMessage(Context context, RemoteMessage remoteMessage) {
        Bundle bundle = this.bundleExtractor.toBundle(remoteMessage);
        // A null bundle means the message is not routed and false is returned; otherwise the
        // router's own result is passed back.
        if (bundle != null) {
            return PushNotificationRouter.getInstance().onMessageReceived(context, new PushBundleBuilder(bundle).withMessage(remoteMessage).build(), PushConstants.PushType.FCM.toString());
        }
        return false;
    }
}
