/*
 * Stands in for the logged event of Google's TV ads library (com.google.android.tv:tv-ads, not served
 * by the registry): the error kind it records; zza starts a builder (zzz).
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzaa {
    final zzx error;

    zzaa(zzx error) {
        this.error = error;
    }

    public static zzz zza() {
        return new zzz();
    }
}
