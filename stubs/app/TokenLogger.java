/*
 * Stands in for CleverTap's push-token log lines (the served CleverTap SDK has another shape), as
 * app.CleverTapFcmPushHandler calls them after handing a new token on.
 */
package app;

import android.util.Log;

import com.clevertap.android.sdk.pushnotification.PushConstants;

public final class TokenLogger {
    private TokenLogger() {
    }

    public static void logSuccess() {
        Log.d(PushConstants.$values, "push token handed to the push router");
    }

    public static void logFailure() {
        Log.w(PushConstants.$values, "push token could not be handed to the push router");
    }
}
