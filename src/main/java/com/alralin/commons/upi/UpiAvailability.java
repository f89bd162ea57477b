/*
 * Immutable holder pairing a UPI value with a show flag and an availability code; the constructor
 * rejects a null upi or code, so neither getter returns null.
 */
package com.alralin.commons.upi;

import kotlin.jvm.internal.Intrinsics;


public final class UpiAvailability {
    private final com.alralin.commons.AvailabilityCode availabilityCode;
    private final boolean shouldShow;
    private final UPI upi;

    public UpiAvailability(UPI upi2, boolean z, com.alralin.commons.AvailabilityCode availabilityCode2) {
        Intrinsics.checkNotNullParameter(upi2, "upi");
        Intrinsics.checkNotNullParameter(availabilityCode2, "availabilityCode");
        this.upi = upi2;
        this.shouldShow = z;
        this.availabilityCode = availabilityCode2;
    }

    public final com.alralin.commons.AvailabilityCode getAvailabilityCode() {
        return this.availabilityCode;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public final UPI getUpi() {
        return this.upi;
    }
}
