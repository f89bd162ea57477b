/*
 * Stands in for the signal collector of Google's TV ads library (com.google.android.tv:tv-ads, not
 * served by the registry). zzc collects the signal the ads request carries: here the app's package
 * and the device's SDK level.
 */
package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;
import android.os.Build;

public final class zzad {
    private zzad() {
    }

    public static String zzc(Context context) {
        return "package=" + context.getPackageName() + "&sdk=" + Build.VERSION.SDK_INT;
    }
}
