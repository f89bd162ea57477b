package com.phonepe.intent.sdk.api;

/** Stands in for the PhonePe intent SDK's registration callback (not served). */
public interface ShowPhonePeCallback {
    void onResponse(boolean registered);
}
