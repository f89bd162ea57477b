/*
 * Shows an end card built from display ad markup: prepareEndCard creates a display helper, and
 * this class receives its callbacks. showEndCard may be called before preparation finishes; it
 * then stores the container and onPrepared performs the show. Showing renders into the container,
 * reports onRender, starts an auto-close timer of closeDelay seconds and posts each creative-view
 * URL. The timer ending reports complete then close; the display helper's onClosed cancels the
 * timer and reports skip then close.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.interfaces.VmaxAdHelperListener;
import com.dorvero.ng.internal.VmaxAdHelperFactory;
import com.dorvero.ng.network.IGetUrlResponse;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class VmaxEndCardRenderer implements VmaxAdHelperListener {

    private final Context context;
    private VmaxAdHelper vmaxDisplayAdHelper;
    private ArrayList<String> creativeViewUrls;
    private VmaxEndcardListener endcardListener;
    private ViewGroup endcardContainer;

    private CountDownTimer mVideoFetchTimer;
    private boolean isEndCardReady;
    private boolean shouldShowEndcard;

    private final String adMarkup;
    private int closeDelay;

    public VmaxEndCardRenderer(Context context, String adMarkup) {
        this.context = context;
        this.adMarkup = adMarkup;
        // Default auto-close delay of 5 seconds, i.e. a 5000 ms timer unless setCloseDelay changes
        // it.
        this.closeDelay = 5;
    }

    public void setCloseDelay(int delay) {
        this.closeDelay = delay;
    }

    public void setEndCardCreativeViewUrls(ArrayList<String> creativeViewUrls) {
        this.creativeViewUrls = creativeViewUrls;
    }

    public void setEndCardListener(VmaxEndcardListener endCardListener) {
        this.endcardListener = endCardListener;
    }

    public void showEndCard(ViewGroup endcardContainer) {
        // The container is stored even when the show is deferred, so onPrepared can reuse it.
        this.endcardContainer = endcardContainer;
        if (!isEndCardReady) {
            shouldShowEndcard = true;
        } else {
            if (endcardContainer != null) {
                if (vmaxDisplayAdHelper != null) {
                    vmaxDisplayAdHelper.show(endcardContainer, -1);
                }
                endcardListener.onRender();
                // The close countdown starts at render time, not at preparation.
                startEndCardCloseTimer();
                fireCreativeViewUrl();
            }
        }
    }

    /**
     * Must be called for isEndCardReady ever to become true; the listener is set before prepare so
     * early callbacks reach this object.
     */
    public void prepareEndCard() {
        vmaxDisplayAdHelper = VmaxAdHelperFactory.INSTANCE.getAdHelper(VmaxAdHelper.VmaxAdHelperType.DISPLAY);
        vmaxDisplayAdHelper.setVmaxAdAssetListener(this);
        vmaxDisplayAdHelper.prepare(context, adMarkup);
    }

    private void fireCreativeViewUrl() {
        // setEndCardCreativeViewUrls must have been given a non-null list before a show with a
        // container, since the loop reads the field directly; each URL gets one POST request whose
        // response and errors are ignored.
        for (String url : creativeViewUrls) {
            VmaxLogger.Companion.showDebugLog("Endcard creativeView Url :: "+url);
            VmaxHttpClientController vmaxHttpClientController = new VmaxHttpClientController(new VmaxHttpClientModel(url,
                   null, VmaxHttpMethod.POST), new IGetUrlResponse() {
                @Override
                public void urlSuccess(Map<String, List<String>> headerMap, String response) {
                    // Not needed
                }

                @Override
                public void urlError(int errorCode, String errorMsg) {
                    // Not needed
                }
            });
            vmaxHttpClientController.request();
        }
    }

    private void startEndCardCloseTimer() {
        // Seconds become milliseconds, e.g. closeDelay 5 gives 5000 ms with a tick every 1000 ms;
        // ticks do nothing.
        mVideoFetchTimer = new CountDownTimer(closeDelay * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    VmaxLogger.Companion.showDebugLog("Closing End Card");
                    // Completion and close are reported only when a container was set; any
                    // exception is swallowed.
                    if (endcardContainer != null) {
                        endcardContainer.removeAllViews();
                        if (endcardListener != null) {
                            endcardListener.onComplete();
                            endcardListener.onClose();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

        }.start();
    }

    @Override
    public void onPrepared() {
        // Readiness is set before calling showEndCard so that call takes the render branch instead
        // of deferring again.
        isEndCardReady = true;
        if (shouldShowEndcard) {
            showEndCard(endcardContainer);
        } else {
            // onReady is reported only when no show is pending; a deferred show leads to onRender
            // instead.
            if(endcardListener != null) {
                endcardListener.onReady();
            }
        }
    }

    @Override
    public void onPrepareFailed(VmaxError vmaxError) {
        if(endcardListener != null) {
            endcardListener.onError();
        }
    }

    @Override
    public void onClicked() {
        if(endcardListener != null) {
            endcardListener.onClick();
        }
    }

    @Override
    public void onClosed() {

        // Cancelling stops the timer from later reporting complete and close a second time after
        // this skip.
        if (mVideoFetchTimer != null) {
            mVideoFetchTimer.cancel();
        }

        if (endcardContainer != null) {
            endcardContainer.removeAllViews();
        }

        if (endcardListener != null) {
            endcardListener.onSkip();
            endcardListener.onClose();
        }
    }

    @Override
    public void onRendered() {
        // Not needed for Endcard
    }

    @Override
    public void onRenderFailed(VmaxError vmaxError) {
        // Not needed for Endcard
    }

    public interface VmaxEndcardListener {
        /*
         * Callback once Endcard is prepared successfully.
         */
        void onReady();

        /*
         * Callback if Error is received in loading Endcard.
         */
        void onError();

        /*
         * Callback to inform play of Endcard was completed.
         */
        void onComplete();

        /*
         * Callback to inform that the user skipped the endcard.
         */
        void onSkip();

        /*
         * Callback to inform that the user clicked on endcard.
         */
        void onClick();

        /*
         * Callback to inform that the endcard is rendered (displayed) to the user.
         */
        void onRender();

        /*
         * Callback to inform that the Endcard is closed and should be removed
         * from the UI layer.
         */
        void onClose();
    }
}
