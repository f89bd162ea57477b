/*
 * Unchecked exception carrying a message and a required cause; the null check on the cause runs
 * after super because the superclass call must come first.
 */
package com.instabug.library.networkv2.execptions;

import kotlin.jvm.internal.Intrinsics;


public final class NetworkV2Exception extends RuntimeException {
    public NetworkV2Exception(Throwable th, String str) {
        super(str, th);
        Intrinsics.checkNotNullParameter(th, "throwable");
    }
}
