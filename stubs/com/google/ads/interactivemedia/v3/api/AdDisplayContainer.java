/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class AdDisplayContainer {
    private final ViewGroup adContainer;
    private final VideoAdPlayer player;

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }

    private final java.util.List<FriendlyObstruction> obstructions = new java.util.ArrayList<>();

    public void registerFriendlyObstruction(FriendlyObstruction obstruction) {
        obstructions.add(obstruction);
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public VideoAdPlayer getPlayer() {
        return player;
    }
}
