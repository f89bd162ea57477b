/*
 * Immutable, serializable holder that pairs a required KycInfo with a withJit flag and an optional
 * d11Winnings value. The masked constructor lets callers leave out the last two values.
 */
package com.alralin.commons.wallets;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DreamXWalletInfo implements Serializable {
    private final Double d11Winnings;
    private final KycInfo kycInfo;
    private final boolean withJit;

    public DreamXWalletInfo(KycInfo kycInfo, boolean withJit, Double d11Winnings) {
        Intrinsics.checkNotNullParameter(kycInfo, "kycInfo");
        this.kycInfo = kycInfo;
        this.withJit = withJit;
        this.d11Winnings = d11Winnings;
    }

    // Falls back to the default value for every parameter whose bit is set in defaultsMask.
    public DreamXWalletInfo(KycInfo kycInfo, boolean withJit, Double d11Winnings, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 forces withJit to false and bit 4 forces d11Winnings to null, so mask 6 yields
        // (kycInfo, false, null). kycInfo has no default bit and still goes through the null
        // check.
        this(kycInfo, (defaultsMask & 2) != 0 ? false : withJit, (defaultsMask & 4) != 0 ? null : d11Winnings);
    }

    public final Double getD11Winnings() {
        return this.d11Winnings;
    }

    public final KycInfo getKycInfo() {
        return this.kycInfo;
    }

    public final boolean getWithJit() {
        return this.withJit;
    }
}
