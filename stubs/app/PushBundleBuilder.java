/*
 * Stands in for CleverTap's push-bundle builder (the served CleverTap SDK has another shape), as
 * app.CleverTapFcmPushHandler calls it: the message's bundle, with the FCM message it came in
 * (its sender, when it names one) added before it is routed.
 */
package app;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

public class PushBundleBuilder {
    static final String KEY_FROM = "from";
    private final Bundle bundle;
    private RemoteMessage message;

    public PushBundleBuilder(Bundle bundle) {
        this.bundle = bundle;
    }

    public PushBundleBuilder withMessage(RemoteMessage message) {
        this.message = message;
        return this;
    }

    public Bundle build() {
        Bundle built = new Bundle(bundle);
        String from = message != null ? message.getFrom() : null;
        if (from != null && !built.containsKey(KEY_FROM)) {
            built.putString(KEY_FROM, from);
        }
        return built;
    }
}
