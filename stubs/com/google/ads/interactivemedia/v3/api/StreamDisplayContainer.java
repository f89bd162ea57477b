/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.ArrayList;
import java.util.List;

/** The container of a DAI stream's ad UI and its stream player. */
public final class StreamDisplayContainer {
    private final ViewGroup adContainer;
    private final List<FriendlyObstruction> obstructions = new ArrayList<>();

    StreamDisplayContainer(ViewGroup adContainer, VideoStreamPlayer player) {
        this.adContainer = adContainer;
    }

    public void registerFriendlyObstruction(FriendlyObstruction obstruction) {
        obstructions.add(obstruction);
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
