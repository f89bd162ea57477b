package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stands in for the PhonePe intent SDK (not served). PhonePe is not installed here: the
 * availability check answers "PHONEPE_APP_NOT_INSTALLED", the UPI account is not registered, and
 * the transaction intent names the PhonePe app, which nothing here can open (so no payment).
 */
public final class PhonePe {
    public static final String PHONEPE_PACKAGE = "com.phonepe.app";
    private static Context context;

    private PhonePe() {
    }

    public static void init(Context context) {
        PhonePe.context = context.getApplicationContext();
    }

    public static void checkAvailability(AvailabilityCheckRequest request, CheckPhonePeAvailabilityCallback callback) {
        callback.onResponse(false, "PHONEPE_APP_NOT_INSTALLED");
    }

    public static void isUPIAccountRegistered(ShowPhonePeCallback callback) {
        callback.onResponse(false);
    }

    public static Intent getTransactionIntent(TransactionRequest request) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl()))
                .setPackage(PHONEPE_PACKAGE)
                .putExtra("data", request.getData())
                .putExtra("checksum", request.getChecksum());
    }
}
