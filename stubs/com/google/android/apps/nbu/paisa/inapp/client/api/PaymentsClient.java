package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Stands in for the Google Pay in-app payments client (not served). loadPaymentData hands the
 * request to the Google Pay app for a result under requestCode; where that app is absent nothing
 * starts, so no payment is made.
 */
public final class PaymentsClient {
    public static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";

    PaymentsClient() {
    }

    public void loadPaymentData(Activity activity, String paymentRequestJson, int requestCode) {
        Intent intent = new Intent("com.google.android.apps.nbu.paisa.inapp.PAY")
                .setPackage(GOOGLE_PAY_PACKAGE)
                .putExtra("paymentDataRequest", paymentRequestJson);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Google Pay is not installed: unpaid.
        }
    }
}
