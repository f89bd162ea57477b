package com.sendbird.android.internal.utils;

import kotlin.jvm.internal.Intrinsics;


public final class NumberExtensionsKt {
    /**
     * Counts the characters of toString, so a minus sign or decimal point counts too:
     * -123456789012 passes.
     */
    private static final int count(Number number) {
        return number.toString().length();
    }

    // A 13-digit value is taken to be an epoch timestamp in milliseconds.
    public static final boolean isInMilliSec(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        return count(number) == 13;
    }
}
