/*
 * Stands in for CleverTap's FCM bundler (the served CleverTap SDK has another shape), the default one of
 * app.CleverTapFcmPushHandler: an FCM message's data entries, as strings in a Bundle; a message
 * without data (or no message) gives null, so it is not routed.
 */
package app;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class RemoteMessageBundler implements MessageBundler<RemoteMessage> {
    @Override
    public Bundle toBundle(RemoteMessage message) {
        if (message == null) return null;
        Map<String, String> data = message.getData();
        if (data == null || data.isEmpty()) return null;
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
