/*
 * Stands in for the error kinds of Google's TV ads library (com.google.android.tv:tv-ads, not served
 * by the registry): only the one its signal collection logs.
 */
package com.google.android.gms.internal.atv_ads_framework;

public enum zzx {
    SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION
}
