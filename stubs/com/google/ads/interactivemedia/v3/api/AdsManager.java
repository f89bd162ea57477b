/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

/** Never handed out by the stand-in (no ad is ever loaded); its calls do nothing. */
public final class AdsManager {
    AdsManager() {
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
    }

    public void init(AdsRenderingSettings settings) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void discardAdBreak() {
    }

    public void destroy() {
    }
}
