/*
 * Stands in for Login with Amazon's sign-in page address (a sign-in service, not served): the
 * app's authorization host with its client id, the scopes, the request's id and a redirect back to
 * the app's package. It names no host of its own: with no stored host there is no page (AuthError).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.AuthError;

public final class AuthorizeUrlBuilder {
    private AuthorizeUrlBuilder() {
    }

    public static String build(Context context, String packageName, String name, String[] scopes, String clientInfo,
            boolean codeFlow, boolean sandbox, Bundle options, ClientCredentials credentials) throws AuthError {
        if (credentials == null || TextUtils.isEmpty(credentials.getAuthzHost())) {
            throw new AuthError("No authorization host for " + packageName, null);
        }
        Uri.Builder url = Uri.parse(credentials.getAuthzHost()).buildUpon()
                .appendQueryParameter("client_id", credentials.getClientId())
                .appendQueryParameter("scope", TextUtils.join(" ", scopes))
                .appendQueryParameter("response_type", codeFlow ? "code" : "token")
                .appendQueryParameter("state", clientInfo)
                .appendQueryParameter("redirect_uri", "amzn://" + packageName);
        if (name != null) {
            url.appendQueryParameter("name", name);
        }
        if (sandbox) {
            url.appendQueryParameter("sandbox", "true");
        }
        return url.build().toString();
    }
}
