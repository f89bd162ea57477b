package com.amazon.apay.hardened.external.model;

import android.content.Intent;

/**
 * Stands in for the Amazon Pay SDK's error (com.amazon.apay.hardened, not served): the error a charge
 * page's result carries, read from its intent. The stand-in charge page (payment.ChargeIntents) sets
 * none, so fromIntent finds an error only when a result names one in the extra "apay_error".
 */
public final class APayError {
    /** The kind of error (the SDK's obfuscated field). */
    public final ErrorType a;

    public enum ErrorType { AUTH_ERROR, PAYMENT_ERROR, APAY_ERROR }

    private APayError(ErrorType type) {
        this.a = type;
    }

    public static APayError fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra("apay_error")) {
            return null;
        }
        try {
            return new APayError(ErrorType.valueOf(intent.getStringExtra("apay_error")));
        } catch (IllegalArgumentException | NullPointerException e) {
            return new APayError(ErrorType.APAY_ERROR);
        }
    }
}
