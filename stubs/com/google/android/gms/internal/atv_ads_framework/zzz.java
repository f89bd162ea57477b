/*
 * Stands in for the event builder of Google's TV ads library (com.google.android.tv:tv-ads, not
 * served by the registry): zzb sets the error kind, zzi builds the event (zzaa).
 */
package com.google.android.gms.internal.atv_ads_framework;

public final class zzz {
    private zzx error;

    public zzz zzb(zzx error) {
        this.error = error;
        return this;
    }

    public zzaa zzi() {
        return new zzaa(error);
    }
}
