package com.amazon.identity.auth.device.interactive;

import android.os.Bundle;

/**
 * Stands in for Login with Amazon's record of an interactive sign-in request (a sign-in service,
 * not served): the request's id and its extras, as the tree builds it.
 */
public final class InteractiveRequestRecord {
    private final String requestId;
    private final Bundle requestExtras;

    public InteractiveRequestRecord(String requestId, Bundle requestExtras) {
        this.requestId = requestId;
        this.requestExtras = requestExtras;
    }
}
