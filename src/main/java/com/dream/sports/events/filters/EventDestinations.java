/*
 * Lists the event destinations; each constant receives a string equal to its own name.
 */
package com.dream.sports.events.filters;

public enum EventDestinations {
	IN_HOUSE("IN_HOUSE"),
	CLEVERTAP("CLEVERTAP"),
	APPTIMIZE("APPTIMIZE"),
	APPSFLYER("APPSFLYER"),
	FIREBASE_CRASHLYTICS("FIREBASE_CRASHLYTICS"),
	FIREBASE("FIREBASE"),
	APXOR("APXOR"),
	DATADOG("DATADOG"),
	SEGMENT("SEGMENT");

    EventDestinations(String value) {

	}
}
