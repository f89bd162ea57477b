/*
 * Holds one UPI app's name and availability, both fixed at construction, together with a blacklist
 * flag and an optional health value that setters can change later. A second constructor fills
 * defaults for the last two arguments from a bitmask.
 */
package com.alralin.commons.upi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpiAppStatus {
    private final String appName;
    private final boolean isAvailable;
    private boolean isBlackListed;
    private UpiAppHealth upiAppHealth;

    public UpiAppStatus(String str, boolean z, boolean z2, UpiAppHealth upiAppHealth2) {
        // A null name throws here before any field is set.
        Intrinsics.checkNotNullParameter(str, "appName");
        this.appName = str;
        this.isAvailable = z;
        this.isBlackListed = z2;
        this.upiAppHealth = upiAppHealth2;
    }

    public final String getAppName() {
        return this.appName;
    }

    // Bits set in i select the default value for the matching argument.
    public UpiAppStatus(String str, boolean z, boolean z2, UpiAppHealth upiAppHealth2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With i = 12, bits 4 and 8 are set, giving (str, z, false, null); bits 1 and 2 are never
        // tested, so name and availability always come from the arguments.
        this(str, z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? null : upiAppHealth2);
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final boolean isBlackListed() {
        return this.isBlackListed;
    }

    public final void setBlackListed(boolean z) {
        this.isBlackListed = z;
    }

    public final UpiAppHealth getUpiAppHealth() {
        return this.upiAppHealth;
    }

    public final void setUpiAppHealth(UpiAppHealth upiAppHealth2) {
        this.upiAppHealth = upiAppHealth2;
    }
}
