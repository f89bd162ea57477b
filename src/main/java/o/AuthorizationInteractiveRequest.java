/*
 * Interactive authorization request that keeps its name, scopes, options bundle, client
 * credentials and listener, builds the authorize URL from them with the app's package name, and
 * hands the redirect URI to AuthResponseHandler.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

import unnamed.AuthorizeUrlBuilder;
import unnamed.ClientCredentials;

public class AuthorizationInteractiveRequest extends InteractiveAuthRequest {

    private final String name;
    private final String[] scopes;
    private final Bundle options;
    private final ClientCredentials credentials;
    private final AuthListener callback;

    public AuthorizationInteractiveRequest(final AuthorizeRequest request, final String name, final String[] scopes, final Bundle options, final ClientCredentials credentials, final AuthListener callback) {
        super(request);
        this.name = name;
        this.scopes = scopes;
        this.options = options;
        this.credentials = credentials;
        this.callback = callback;
        // options must be non-null whenever request is non-null; it receives the request's type
        // string under the InteractiveRequestType key.
        if (request != null) {
            options.putString("InteractiveRequestType", request.invoke());
        }
    }

    @Override
    public boolean handleResponse(final Uri uri, final Context context) {
        // Passes along whether the base request has a result listener; the response is reported as
        // handled in every case.
        final boolean hasListener = this.resultListener != null;
        AuthResponseHandler.handle(context, uri, this.scopes, hasListener, this.callback);
        return true;
    }

    @Override
    public String getRequestUrl(final Context context) throws AuthError {
        final String packageName = context.getPackageName();
        return AuthorizeUrlBuilder.build(context, packageName, this.name, this.scopes, this.clientInfo, true, false, this.options, this.credentials);
    }
}
