package com.dorvero.ng.interfaces;

/** Publisher callbacks of live ad insertion: an ad break starts and ends. */
public interface VmaxAdsInsertionListener {

    void onStart(long startPositionInMillis, long durationInMillis);

    void onEnd();
}
