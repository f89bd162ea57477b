package com.clevertap.android.sdk.events;

/**
 * Stand-in for CleverTap's {@code EventGroup} (the served CleverTap SDK has another shape): the queue an event
 * is sent from, with the suffix of the endpoint it goes to.
 */
public enum EventGroup {
    REGULAR(""),
    PUSH_NOTIFICATION_VIEWED("-spiky"),
    VARIABLES("-variables");

    EventGroup(String httpResource) {
    }
}
