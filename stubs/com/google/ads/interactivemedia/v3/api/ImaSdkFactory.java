/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new AdDisplayContainer(container, player);
    }

    public FriendlyObstruction createFriendlyObstruction(android.view.View view, FriendlyObstructionPurpose purpose,
            String detailedReason) {
        return new FriendlyObstruction(view, purpose, detailedReason);
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new AdsLoader();
    }

    public static StreamDisplayContainer createStreamDisplayContainer(ViewGroup container,
            com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer player) {
        return new StreamDisplayContainer(container, player);
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, StreamDisplayContainer container) {
        return new AdsLoader();
    }

    public StreamRequest createLiveStreamRequest(String assetKey, String apiKey) {
        return new StreamRequest(assetKey, apiKey);
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new AdsRenderingSettings();
    }
}
