/*
 * Stands in for Login with Amazon's request context (a sign-in service, not served): it keeps the
 * records of the interactive requests started in it, in order.
 */
package com.amazon.identity.auth.device.api.workflow;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    private final List<InteractiveRequestRecord> started = new ArrayList<>();

    public void onRequestStarted(InteractiveRequestRecord record) {
        started.add(record);
    }
}
