package com.google.android.apps.nbu.paisa.inapp.client.api;

/**
 * Stands in for the Google Pay in-app client library (not served): gives the payments client that
 * hands a payment request to the Google Pay app.
 */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient() {
        return new PaymentsClient();
    }
}
