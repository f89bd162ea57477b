/*
 * Stands in for Login with Amazon's interactive API object (a sign-in service, not served), under
 * the name o/InteractiveRequest.java calls it by: the context its requests start in and the extras
 * they carry.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

public class MediaControllerCompat$TransportControlsApi29<T, U, V, W> {
    private final RequestContext requestContext;
    private final Bundle requestExtras;

    public MediaControllerCompat$TransportControlsApi29(RequestContext requestContext, Bundle requestExtras) {
        this.requestContext = requestContext;
        this.requestExtras = requestExtras;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public Bundle getRequestExtras() {
        return requestExtras;
    }
}
