/*
 * Formats an epoch-millisecond timestamp with a SimpleDateFormat pattern, using the US locale and
 * the default time zone. Any exception, such as one from an invalid pattern, makes the method
 * return null.
 */
package com.sendbird.android.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateExtensionsKt {
    public static final String toDateString(long timestamp, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(timestamp));
        } catch (Exception e) {
            return null;
        }
    }
}
