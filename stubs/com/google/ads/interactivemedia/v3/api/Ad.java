/*
 * Stands in for the Google IMA SDK (com.google.ads.interactivemedia.v3), an ad service: the served
 * SDK fetches its ads from Google's ad servers, which can't be had. A plain stand-in: an ad request gets no fill (its error listeners hear a LOAD error), and
 * nothing is played or tracked.
 */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public interface Ad {
    String getTitle();

    String getDescription();

    String getAdSystem();

    double getSkipTimeOffset();

    double getDuration();

    List<CompanionAd> getCompanionAds();

    String getAdId();

    String getCreativeId();

    boolean isSkippable();

    boolean isLinear();

    boolean isUiDisabled();

    String getContentType();

    int getHeight();

    int getWidth();

    String getSurveyUrl();

    String getTraffickingParameters();

    String[] getAdWrapperIds();

    String[] getAdWrapperSystems();

    String[] getAdWrapperCreativeIds();

    AdPodInfo getAdPodInfo();
}
