// Stand-in for CleverTap's CleverTapAPI (the served CleverTap SDK has another shape), with just the members the app's
// push service calls: the default instance, handing it the FCM token (pushFcmRegistrationId, here
// `invoke`) and telling a CleverTap push from others (getNotificationInfo, here `Instrument`, whose
// `valueOf` is NotificationInfo.fromCleverTap: the payload carries CleverTap's "wzrk_pn" mark), and
// the install's CleverTap id that the Firebase tracker records (getCleverTapID, here `getName`).
package com.clevertap.android.sdk;

import android.content.Context;
import android.os.Bundle;

public class CleverTapAPI {
    private static CleverTapAPI defaultInstance;
    private final CoreState coreState = new CoreState();
    private String fcmToken;
    private boolean registered;
    private final String cleverTapId = "__" + java.util.UUID.randomUUID().toString().replace("-", "");

    private CleverTapAPI() {
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (defaultInstance == null) defaultInstance = new CleverTapAPI();
        return defaultInstance;
    }

    /** pushFcmRegistrationId: the token is kept (no CleverTap account to send it to). */
    public synchronized void invoke(String token, boolean register) {
        this.fcmToken = token;
        this.registered = register;
    }

    public synchronized String getFcmToken() {
        return registered ? fcmToken : null;
    }

    /** getCleverTapID: this install's CleverTap id (made here; there is no account to ask). */
    public String getName() {
        return cleverTapId;
    }

    /** getCoreState: the account's config and event recorder. */
    public CoreState mapFromClass() {
        return coreState;
    }

    /** getNotificationInfo */
    public static NotificationInfo Instrument(Bundle extras) {
        return new NotificationInfo(extras != null && extras.containsKey("wzrk_pn"));
    }

    public static final class NotificationInfo {
        /** fromCleverTap */
        public final boolean valueOf;

        NotificationInfo(boolean fromCleverTap) {
            this.valueOf = fromCleverTap;
        }
    }
}
