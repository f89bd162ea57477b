package com.app.dream11.integration;

/**
 * Where an analytics event is sent.
 */
public enum EventTracker {
    IN_HOUSE,
    APPSFLYER,
    CLEVERTAP,
    FIREBASE,
    FIREBASE_CRASHLYTICS
}
