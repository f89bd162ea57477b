/*
 * Stands in for Login with Amazon's interactive authorization request base (a sign-in service, not
 * served), under the names o/AuthorizationInteractiveRequest.java uses: the built o.InteractiveRequest
 * under another naming, whose token fetch is the sign-in page's URL (getRequestUrl) and whose redirect
 * is the sign-in response (handleResponse).
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

public abstract class InteractiveAuthRequest extends InteractiveRequest {
    /** The request's listener, where the caller waits on one; null otherwise. */
    protected Object resultListener;
    /** What identifies this request in the sign-in page's URL. */
    protected final String clientInfo;

    public InteractiveAuthRequest(AuthorizeRequest request) {
        super(request);
        this.clientInfo = requestId;
    }

    public abstract boolean handleResponse(Uri uri, Context context);

    public abstract String getRequestUrl(Context context) throws AuthError;

    @Override
    public String fetchToken(Context context) throws AuthError {
        return getRequestUrl(context);
    }

    @Override
    public boolean handleRedirect(Uri uri, Context context) {
        return handleResponse(uri, context);
    }
}
