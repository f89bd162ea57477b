/*
 * Billboard ad that plays outstream video by delegating to an outstream video helper. The call
 * order is prepare, which builds the helper with replay, muted start and deferred start, then
 * render, which shows it in a container. The helper's prepare, render and click callbacks are
 * forwarded to the ad listener. Once rendered, viewport observation drives playback: the first
 * entry reports render success and starts the video, and later entries and exits resume or pause
 * it. Refresh stays blocked until the video has completed once.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.interfaces.VmaxViewportListener
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxAdViewportHelper
import com.dorvero.ng.utilities.VmaxLogger.showDebugLog
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdBillboardVideo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd, VmaxRefreshableAd,
    VmaxViewportListener {

    /**
     * Set by render; onRendered and resume dereference it with !!, so they depend on render having
     * run first.
     */
    private var adContainer: ViewGroup? = null
    private var adMarkup: String? = null
    private var context: Context? = null
    /**
     * Stays -1 until a custom layout is set, and is passed to the helper's show call as is.
     */
    private var outstreamVideoAdLayout = -1
    /**
     * False until the video's refresh callback fires; shouldProcessRequest reads it to gate
     * refreshes.
     */
    private var shouldAllowRefresh: Boolean? = false

    /**
     * set media event listner to listen event and error
     */
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var vmaxAdViewportHelper: VmaxAdViewportHelper? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null

    /**
     * This ad exposes no event tracker.
     */
    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    override fun getAdMarkup(): String? {
        return adMarkup
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? {
        return vmaxAdInfo
    }

    /**
     * The listener is copied into the video settings during prepare, so it must be set before
     * prepare to reach the helper.
     */
    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener
        // Flags the shared ad info as carrying video content before the helper is built.
        vmaxAdInfo.hasVideoContent = true
        vmaxAdViewportHelper = VmaxAdViewportHelper(this)
        // The result is cast to VmaxOutstreamVideoHelper on the next line, so the OUTSTREAM_VIDEO
        // type must yield that class or prepare throws.
        vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO)
        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper).setVideoAdSettings(applyVideoAdSetting())
        // This object is registered for the helper's callbacks before the helper prepares, so
        // onPrepared or onPrepareFailed can reach it.
        vmaxVideoAdHelper?.setVmaxAdAssetListener(this)
        vmaxVideoAdHelper?.prepare(context, adMarkup)
    }

    /**
     * The type argument is ignored; the helper shows the video in the container using the custom
     * layout value.
     */
    override fun render(adContainer: ViewGroup?, type: Int) {
        this.adContainer = adContainer
        vmaxVideoAdHelper?.show(adContainer, outstreamVideoAdLayout)
    }

    override fun onRenderFailed(error: VmaxError?) {
        showDebugLog("VmaxAdBillboardVideo :: onRenderFailed()")
        if (vmaxAdListener != null) {
            vmaxAdListener?.onRenderFailure(this, error)
        }
    }

    override fun onPrepared() {
        showDebugLog("VmaxAdBillboardVideo :: onPrepared()")
        if (vmaxAdListener != null) {
            vmaxAdListener?.onLoadSuccess(this@VmaxAdBillboardVideo)
        }
    }

    /**
     * Rendering starts viewport observation; render success is reported later, on the first
     * viewport entry.
     */
    override fun onRendered() {
        showDebugLog("VmaxAdBillboardVideo :: onRendered()")
        vmaxAdViewportHelper?.startObservation(adContainer!!)
    }

    override fun onPrepareFailed(e: VmaxError?) {
        showDebugLog("VmaxAdBillboardVideo :: onPrepareFailed()")
        if (vmaxAdListener != null) {
            vmaxAdListener?.onLoadFailure(this@VmaxAdBillboardVideo, e)
        }
    }

    /**
     * Orientation requests are ignored for this ad.
     */
    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {}

    override fun onClicked() {
        showDebugLog("VmaxAdBillboardVideo :: onClicked()")
        if (vmaxAdListener != null) {
            vmaxAdListener?.onClicked(this@VmaxAdBillboardVideo)
        }
    }

    override fun onClosed() {
        if (vmaxAdListener != null) {
            vmaxAdListener?.onClose(this@VmaxAdBillboardVideo)
        }
    }

    override fun handleAdClick() {
        super.handleAdClick()
    }

    /**
     * Restarts the viewport observation that pause stopped, then resumes the video.
     */
    override fun resume() {
        showDebugLog("VmaxAdBillboardVideo :: resume()")
        vmaxAdViewportHelper?.startObservation(adContainer!!)
        vmaxVideoAdHelper?.resume()
    }

    /**
     * enable replay video after video completion
     */
    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        // Playback does not start on its own; it waits for entersFirstTimeInViewport, and it
        // starts muted and can replay after completing.
        return VmaxVideoAdSettings.Builder()
            .enableReplay()
            .muteWhenStart()
            .disableImmediateVideoStart()
            .setmediaEventListener(mediaAdEventListener)
            .setVmaxVideoRefreshListener(object : VmaxVideoAd.VmaxVideoRefreshListener {
                // Fired by the helper once the video has completed, and it only flips the refresh
                // flag.
                override fun enableRefresh() {
                    showDebugLog("Video is completed once. Ad can be refreshed if its enabled")
                    // allow refresh once the video has completed
                    shouldAllowRefresh = true
                }

            }).build()
    }

    /**
     * @param outstreamVideoAdLayout custom layout in which the video element is placed
     */
    override fun setOutStreamVideoAdElementCustomLayout(outstreamVideoAdLayout: Int) {
        this.outstreamVideoAdLayout = outstreamVideoAdLayout
    }


    /**
     * Each return to the viewport reports a resume and continues playback.
     */
    override fun viewEntereredViewport() {
        if (vmaxAdListener != null) {
            vmaxAdListener?.onAdResumed(this)
        }
        vmaxVideoAdHelper?.resume()
    }

    /**
     * Leaving the viewport reports a pause and pauses playback, while observation keeps running.
     */
    override fun viewExitedViewport() {
        if (vmaxAdListener != null) {
            vmaxAdListener?.onAdPaused(this)
        }
        vmaxVideoAdHelper?.pause()
    }

    /**
     * The first viewport entry is what signals render success and starts the video if it has not
     * started yet.
     */
    override fun entersFirstTimeInViewport() {
        if (vmaxAdListener != null) {
            vmaxAdListener?.onRenderSuccess(this)
        }
        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper?)?.startVideoIfNotStarted()
    }

    /**
     * Returns false until the video has completed once.
     */
    override fun shouldProcessRequest(): Boolean {
        return shouldAllowRefresh!!
    }

    /**
     * Stops viewport observation before closing the helper, so no viewport callback can resume the
     * closed video.
     */
    override fun close() {
        showDebugLog("VmaxAdBillboardVideo :: close()")
        vmaxAdViewportHelper?.stopObservation()
        vmaxVideoAdHelper?.close()
    }

    /**
     * Unlike a viewport exit, this also stops observation, so only resume brings playback back.
     */
    override fun pause() {
        showDebugLog("VmaxAdBillboardVideo :: pause()")
        vmaxAdViewportHelper?.stopObservation()
        vmaxVideoAdHelper?.pause()
    }

    companion object {
        /**
         * Always false.
         */
        @JvmStatic
        val isInterstitial: Boolean
            get() = false

        /**
         * Returns the two outstream video signature strings associated with this ad type.
         */
        @JvmStatic
        fun getSignatures(): Array<String> {
            return arrayOf("iab.outstreamvideo", "iab.outstreamvideovertical")
        }
    }
}
