/*
 * Prepares instream video ads by parsing VAST markup and then delegating to a controller chosen
 * from the parsed result: a pod controller when more than one ad was parsed, a single-ad
 * controller otherwise. The listener, companion listener, cache mode and media timeout stored by
 * the setters are pushed into the controller once parsing completes, so they must be set before
 * then; video settings are applied only at show time. Pause, resume, close, click, show and
 * orientation calls do nothing until a controller exists.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.view.ViewGroup;

import com.dorvero.ng.enums.CacheMode;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.model.VmaxAdInfo;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.vasthelper.VmaxVastParserController;
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener;
import com.dorvero.ng.vasthelper.model.VastAdMeta;
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxInstreamAdPodController;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxSingleInstreamAdController;
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxVideoAdController;

import java.util.List;

public final class VmaxInstreamVideoAdHelper implements VmaxAdHelper {
    private VmaxAdHelperListener vmaxAdHelperListener;
    private VmaxVastParserController vmaxVastParserController;
    private VmaxVideoAdController videoAdController;
    private Context context;
    private VmaxCompanionReceivedListener companionReceivedListener;
    /**
     * FULL_CACHING applies unless setCacheMode is called before parsing completes.
     */
    private CacheMode cacheMode = CacheMode.FULL_CACHING;
    private VmaxVideoAdSettings videoAdSettings;
    private Integer mediaLoadTimeout;

    @Override
    public void setVmaxAdAssetListener(VmaxAdHelperListener vmaxAdHelperListener) {
        this.vmaxAdHelperListener = vmaxAdHelperListener;
    }

    public void setVideoAdSettings(VmaxVideoAdSettings videoAdSettings) {
        this.videoAdSettings = videoAdSettings;
    }

    @Override
    public void prepare(final Context adContext, final String vastMarkup) {
        this.context = adContext;
        // Each prepare call creates a fresh parser, replacing any earlier one and its results.
        vmaxVastParserController = new VmaxVastParserController();
        VmaxLogger.Companion.showDebugLog("VmaxInstreamVideoAdHelper :: prepare()");
        vmaxVastParserController.setIVmaxAdParserListener(new IVmaxVastHelperListener() {
            @Override
            public void onComplete() {
                VmaxLogger.Companion.showDebugLog("VmaxInstreamVideoAdHelper onParseComplete() ");
                List<VastAdMeta> adModelList = vmaxVastParserController.getAdModelList();
                if (adModelList != null) {
                    int adModelListSize = adModelList.size();
                    // A list of 2 or more ads selects the pod controller; 0 or 1 ads selects the
                    // single-ad controller, e.g. 3 parsed ads give a pod.
                    if (adModelListSize > 1) {
                        videoAdController = new VmaxInstreamAdPodController();
                    } else {
                        videoAdController = new VmaxSingleInstreamAdController();
                    }
                }
                // Configuration is pushed before prepare so the controller already has its
                // listeners when it starts reporting.
                videoAdController.setVmaxAdAssetListener(vmaxAdHelperListener);
                videoAdController.setCompanionReceivedListener(companionReceivedListener);
                videoAdController.setCacheMode(cacheMode);
                videoAdController.setMediaLoadTimeout(mediaLoadTimeout);
                // The controller receives both the parser, already holding the parsed ads, and the
                // raw markup.
                videoAdController.prepare(adContext, vmaxVastParserController, vastMarkup);
            }

            @Override
            public void onFailure(VmaxError vmaxError) {
                VmaxLogger.Companion.showDebugLog("Video parsing failed : " +
                        ((vmaxError != null) ? vmaxError.getErrorDescription() : null));
                // On parse failure no controller is created, so the failure reaches callers only
                // through this listener.
                if (vmaxAdHelperListener != null) {
                    vmaxAdHelperListener.onPrepareFailed(vmaxError);
                }
            }
        });

        // Parsing starts only after the callback listener is set, so completion or failure is
        // always delivered to it.
        vmaxVastParserController.parseXML(vastMarkup);
    }

    public void cacheMediaIfNotCached() {
        videoAdController.cacheMediaIfNotCached();
    }

    @Override
    public void show(ViewGroup container, int adType) {
        if (videoAdController != null) {
            // Settings are handed over at show time, so setVideoAdSettings may be called any time
            // before show.
            videoAdController.setVideoAdSettings(videoAdSettings);
            videoAdController.show(container, adType);
        }
    }

    @Override
    public void pause() {
        if (videoAdController != null) {
            videoAdController.onPause();
        }
    }

    @Override
    public void resume() {
        if (videoAdController != null) {
            videoAdController.onResume();
        }
    }

    @Override
    public void close() {
        if (videoAdController != null) {
            videoAdController.close();
        }
    }

    @Override
    public void handleAdClick() {
        if (videoAdController != null) {
            videoAdController.handleAdClick();
        }
    }

    @Override
    public VmaxAdInfo populateAdditionalMeta(VmaxAdInfo vmaxAdInfo) {
        return videoAdController.populateAdditionalMeta(vmaxAdInfo);
    }

    @Override
    public void onOrientationChanged(VmaxAd.RequestedOrientation requestedOrientation) {
        if (videoAdController != null) {
            videoAdController.onOrientationChanged(requestedOrientation);
        }
    }

    public void setCompanionReceivedListener(VmaxCompanionReceivedListener companionReceivedListener) {
        this.companionReceivedListener = companionReceivedListener;
    }

    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    public void setMediaLoadTimeout(Integer mediaLoadTimeout) {
        // May be null; the value is passed to the controller as is.
        this.mediaLoadTimeout = mediaLoadTimeout;
    }

    @Override
    public ViewGroup getAdAssetView() {
        // Always null; the ad renders into the container passed to show.
        return null;
    }
}
