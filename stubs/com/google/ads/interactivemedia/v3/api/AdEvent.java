/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType {
        LOADED, STARTED, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, PAUSED, RESUMED, SKIPPABLE_STATE_CHANGED,
        SKIPPED, COMPLETED, ALL_ADS_COMPLETED, CLICKED, AD_BREAK_FETCH_ERROR, AD_PROGRESS,
        CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, AD_BREAK_STARTED, AD_BREAK_ENDED, TAPPED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    AdEventType getType();

    Ad getAd();
}
