/*
 * Stands in for Login with Amazon's authorization request (a sign-in service, not served): an
 * interactive request of the given type (invoke), started in a request context.
 */
package com.amazon.identity.auth.device.api.authorization;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.workflow.RequestContext;

import o.MediaControllerCompat$TransportControlsApi29;

public class AuthorizeRequest extends MediaControllerCompat$TransportControlsApi29<Object, Object, Object, Object> {
    private final String requestType;

    public AuthorizeRequest(RequestContext requestContext, Bundle requestExtras, String requestType) {
        super(requestContext, requestExtras);
        this.requestType = requestType;
    }

    public String invoke() {
        return requestType;
    }
}
