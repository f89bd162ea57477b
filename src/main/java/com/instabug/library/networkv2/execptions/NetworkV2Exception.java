package com.instabug.library.networkv2.execptions;

import runtime.Checks;

public final class NetworkV2Exception extends RuntimeException {
    public NetworkV2Exception(Throwable th, String str) {
        // Message first, throwable as cause; the throwable must be non-null.
        super(str, th);
        Checks.checkParameterIsNotNull(th, "throwable");
    }
}
