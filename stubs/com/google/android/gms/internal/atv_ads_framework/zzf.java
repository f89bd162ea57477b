/*
 * Stands in for the event logger of Google's TV ads library (com.google.android.tv:tv-ads, not served
 * by the registry): zza gives the logger for a context, zzc writes an event to the Android log.
 */
package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;
import android.util.Log;

public final class zzf {
    private final String packageName;

    private zzf(String packageName) {
        this.packageName = packageName;
    }

    public static zzf zza(Context context) {
        return new zzf(context.getPackageName());
    }

    public void zzc(zzaa event) {
        Log.w("AtvAds", packageName + ": " + event.error);
    }
}
