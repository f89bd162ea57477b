/*
 * Holds the request attributes for one dampened ad request, together with a countdown of no-fill
 * responses and a flag saying whether the request may proceed.
 */
package com.dorvero.ng.request.advisor;

import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class DampeningRequestAttribute {
    /**
     * Holds count of subsequent no fill before enabling dampening
     * default value 2
     * */
    private int maxNoFillCount = 2;

    /**
     * Starts as false until setRequestAllowed is called.
     */
    private boolean isRequestAllowed;

    private final List<VmaxRequestAttribute> reqAttributes;

    public DampeningRequestAttribute(List<VmaxRequestAttribute> requestAttribute) {
        Intrinsics.checkNotNullParameter(requestAttribute, "requestAttribute");

        reqAttributes = requestAttribute;
    }

    public final int getMaxNoFillCount() {
        return maxNoFillCount;
    }

    public final List<VmaxRequestAttribute> getReqAttributes() {
        return reqAttributes;
    }

    public final boolean isRequestAllowed() {
        return isRequestAllowed;
    }

    public final void setRequestAllowed(boolean requestAllowed) {
        isRequestAllowed = requestAllowed;
    }

    /**
     * Counts down by one per call and stops at zero, so the count never goes negative; from the
     * default of 2, two calls reach 0 and later calls leave it there.
     */
    public final void updateMaxNoFillCount() {
        if (maxNoFillCount == 0)
            return;

        maxNoFillCount = maxNoFillCount - 1;
    }
}
