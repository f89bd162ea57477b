/*
 * Declares what a video ad controller offers: listener, companion and settings setup, preparing
 * from a VAST parser plus markup, showing into a container, and lifecycle calls for pause, resume,
 * orientation, click and close. The two caching methods have default bodies that forward to
 * DefaultImpls, whose methods are empty, so an implementation only overrides them if it supports
 * caching.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.CacheMode;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.model.VmaxAdInfo;
import com.dorvero.ng.vasthelper.VmaxVastParserController;
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener;
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings;

public interface VmaxVideoAdController {

    void setVmaxAdAssetListener(VmaxAdHelperListener vmaxAdAssetListener);

    void prepare(Context context, VmaxVastParserController vmaxVastParserController, String vastMarkup);

    void setCompanionReceivedListener(VmaxCompanionReceivedListener companionReceivedListener);

    void handleAdClick();

    void onPause();

    void onResume();

    void close();

    void startVideoIfNotStarted();

    /**
     * With no override this forwards to an empty method, so nothing is cached.
     */
    default void cacheMediaIfNotCached() {
        DefaultImpls.cacheMediaIfNotCached(this);
    }

    /**
     * With no override the mode is ignored.
     */
    default void setCacheMode(CacheMode cacheMode) {
        DefaultImpls.setCacheMode(this, cacheMode);
    }

    VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfo);

    void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation);

    void setMediaLoadTimeout(Integer mediaLoadTimeout);

    void show(ViewGroup container, int adType);

    void setVideoAdSettings(VmaxVideoAdSettings videoAdSettings);

    /**
     * Default (no-op) implementations of optional controller methods.
     */
    final class DefaultImpls {
        public static void setCacheMode(VmaxVideoAdController controller, CacheMode cacheMode) {
        }

        public static void cacheMediaIfNotCached(VmaxVideoAdController controller) {
        }
    }
}
