/*
 * Receives HMS push callbacks, logs each one, and hands new tokens and incoming messages to
 * `SendbirdPushHelper`, which does the real processing.
 */
package com.sendbird.android.push;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.sendbird.android.internal.log.Logger;
import kotlin.jvm.internal.Intrinsics;


public final class SendbirdHmsMessagingService extends HmsMessageService {
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        Logger.dev("++ onNewToken : " + str, new Object[0]);
        SendbirdPushHelper.INSTANCE.onNewToken$sendbird_release(str);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // The base handler runs first; only then is the message's data map logged and passed to
        // the helper along with this service.
        super.onMessageReceived(remoteMessage);
        Logger.i("remoteMessage : " + remoteMessage.getDataOfMap());
        SendbirdPushHelper.INSTANCE.onMessageReceived$sendbird_release(this, remoteMessage);
    }
}
