/*
 * Treats a network as online only when it reports both capabilities checked below; either one
 * alone gives false.
 */
package com.sendbird.android.internal;

import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;


public final class NetworkReceiverKt {
    public static final boolean isOnline(NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        // 12 = internet capability, 16 = validated
        return networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
    }
}
