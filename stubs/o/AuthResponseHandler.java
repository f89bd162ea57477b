/*
 * Stands in for Login with Amazon's sign-in response reader (a sign-in service, not served): the
 * redirect's query parameters go to the listener as a bundle, or as an error when the redirect
 * carries "error".
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public final class AuthResponseHandler {
    private AuthResponseHandler() {
    }

    public static void handle(Context context, Uri uri, String[] scopes, boolean hasListener, AuthListener listener) {
        if (listener == null) {
            return;
        }
        String error = uri.getQueryParameter("error");
        if (error != null) {
            listener.onError(new AuthError(error, null));
            return;
        }
        Bundle bundle = new Bundle();
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
        bundle.putStringArray("scopes", scopes);
        listener.onSuccess(bundle);
    }
}
