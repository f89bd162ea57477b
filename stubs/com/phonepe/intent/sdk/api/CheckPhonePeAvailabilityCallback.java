package com.phonepe.intent.sdk.api;

/** Stands in for the PhonePe intent SDK's availability callback (not served). */
public interface CheckPhonePeAvailabilityCallback {
    void onResponse(boolean available, String reason);
}
