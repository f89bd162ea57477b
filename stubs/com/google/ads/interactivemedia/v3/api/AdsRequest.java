/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public final class AdsRequest {
    private String adTagUrl;
    private ContentProgressProvider contentProgressProvider;

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public ContentProgressProvider getContentProgressProvider() {
        return contentProgressProvider;
    }

    public void setContentProgressProvider(ContentProgressProvider provider) {
        this.contentProgressProvider = provider;
    }
}
