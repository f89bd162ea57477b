/*
 * Mutable holder for the values parsed from one VAST ad, read and written only through plain
 * getters and setters that do no validation. Getters return the stored lists themselves, so a
 * caller that adds to a returned list changes this object. Every list starts empty except
 * mediaFiles, which stays null until setMediaFiles is called, and any setter may replace a list
 * with null. adDuration starts at -1 rather than 0, so a real zero duration can be told apart from
 * one never set.
 */
package com.dorvero.ng.vasthelper.model;

import java.util.ArrayList;
import java.util.List;

public final class VastAdMeta {

    private String adSystem;
    private String adTitle;
    private String adDescription;
    private String adId;
    /**
     * Stays -1 until setAdDuration is called.
     */
    private long adDuration = -1L;
    /**
     * Starts at 0 when no skip offset has been set.
     */
    private long skipOffset;
    private String vastDeepLinkUrl;
    private String mClickThroughUrl;

    /**
     * The only list not initialized, so readers must check for null before iterating.
     */
    private List<MediaFiles> mediaFiles;
    /**
     * Initialized empty so callers can add entries straight through the getter without a setter
     * call.
     */
    private List<TrackingEvent> mTrackingEvents = new ArrayList<>();
    private List<String> mImpressionUrls = new ArrayList<>();
    private List<String> mClickTrackingUrls = new ArrayList<>();
    private List<String> mErrorUrls = new ArrayList<>();
    private List<Companion> companionAds = new ArrayList<>();
    private List<OmTrackerParams> omTrackerParams = new ArrayList<>();

    public final String getAdDescription() {
        return adDescription;
    }

    public final long getAdDuration() {
        return adDuration;
    }

    public final String getAdId() {
        return adId;
    }

    public final String getAdSystem() {
        return adSystem;
    }

    public final String getAdTitle() {
        return adTitle;
    }

    /**
     * Returns the live list, so edits by the caller show up here.
     */
    public final List<Companion> getCompanionAds() {
        return companionAds;
    }

    public final String getMClickThroughUrl() {
        return mClickThroughUrl;
    }

    public final List<String> getMClickTrackingUrls() {
        return mClickTrackingUrls;
    }

    public final List<String> getMErrorUrls() {
        return mErrorUrls;
    }

    public final List<String> getMImpressionUrls() {
        return mImpressionUrls;
    }

    public final List<TrackingEvent> getMTrackingEvents() {
        return mTrackingEvents;
    }

    /**
     * Returns null if setMediaFiles has never been called.
     */
    public final List<MediaFiles> getMediaFiles() {
        return mediaFiles;
    }

    public final List<OmTrackerParams> getOmTrackerParams() {
        return omTrackerParams;
    }

    public final long getSkipOffset() {
        return skipOffset;
    }

    public final String getVastDeepLinkUrl() {
        return vastDeepLinkUrl;
    }

    public final void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    /**
     * Accepts any value, including negatives, with no check against the skip offset.
     */
    public final void setAdDuration(long adDuration) {
        this.adDuration = adDuration;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final void setAdSystem(String adSystem) {
        this.adSystem = adSystem;
    }

    public final void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * Stores the reference as given; passing null makes getCompanionAds return null.
     */
    public final void setCompanionAds(List<Companion> companionAds) {
        this.companionAds = companionAds;
    }

    public final void setMClickThroughUrl(String mClickThroughUrl) {
        this.mClickThroughUrl = mClickThroughUrl;
    }

    public final void setMClickTrackingUrls(List<String> mClickTrackingUrls) {
        this.mClickTrackingUrls = mClickTrackingUrls;
    }

    public final void setMErrorUrls(List<String> mErrorUrls) {
        this.mErrorUrls = mErrorUrls;
    }

    public final void setMImpressionUrls(List<String> mImpressionUrls) {
        this.mImpressionUrls = mImpressionUrls;
    }

    public final void setMTrackingEvents(List<TrackingEvent> mTrackingEvents) {
        this.mTrackingEvents = mTrackingEvents;
    }

    /**
     * Stores the reference as given, replacing the initial null.
     */
    public final void setMediaFiles(List<MediaFiles> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public final void setOmTrackerParams(List<OmTrackerParams> omTrackerParams) {
        this.omTrackerParams = omTrackerParams;
    }

    public final void setSkipOffset(long skipOffset) {
        this.skipOffset = skipOffset;
    }

    public final void setVastDeepLinkUrl(String vastDeepLinkUrl) {
        this.vastDeepLinkUrl = vastDeepLinkUrl;
    }
}
