/*
 * Turns parsed VAST ad metadata into a pod of ads and hands playback to a video player plugin.
 * Player callbacks are relayed to the helper listener. prepare must run first: it stores the
 * context and markup and turns each parsed VastAdMeta into a VmaxEachAd carrying companions, an
 * event tracker and a selected media URL. It then gets the "InstreamExoVPP" player, registers this
 * controller as its listener and caches the markup with the first pod entry. show, pause, resume
 * and close forward to that player when one exists, and both prepare and render errors reach the
 * listener as onRenderFailed.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxVideoPlayerListener
import com.dorvero.ng.internal.VmaxEventMeta
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VmaxEachAd
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory

class VmaxInstreamAdPodController : VmaxVideoAdController, VmaxVideoPlayerListener {

    private var context: Context? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var vastMarkup: String? = null
    private var podAdList: List<VmaxEachAd>? = null

    private var vmaxVPP: VmaxVPP? = null

    private var companionReceivedListener: VmaxCompanionReceivedListener? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null

    /**
     * Copies the parsed companion list onto the pod entry unchanged; companionReceivedListener is
     * only stored and is not called anywhere shown here.
     */
    private fun checkForCompanions(eachAd: VmaxEachAd, vastAdMeta: VastAdMeta) {
        eachAd.companionList = vastAdMeta.companionAds
    }

    /**
     * A new selector is used per ad because mediaType is read from the same selector after
     * getAdUrl has picked a URL from this ad's media files, so the two calls must stay in this
     * order.
     */
    private fun prepareAdMeta(eachAd: VmaxEachAd, vastAdMeta: VastAdMeta) {
        val vmaxVastMediaSelector = VmaxVastMediaSelector()
        eachAd.mediaUrl = vmaxVastMediaSelector.getAdUrl(vastAdMeta.mediaFiles)
        eachAd.mediaType = vmaxVastMediaSelector.mediaType
        eachAd.skipDelay = vastAdMeta.skipOffset
        VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  qualifiedMediaUrl = " + eachAd.mediaUrl)
        VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  skipDelay = " + eachAd.skipDelay)
    }

    /**
     * Collects impression, click and per-event tracking URLs into one VmaxEventMeta and wraps it
     * in a VmaxEventTracker. It then installs a VmaxVmaxVastAdEventTracker on the ad holding the
     * deep link and click-through URLs, that tracker and the settings listener. Exceptions thrown
     * anywhere in the block are caught here, so prepare still moves on to the next ad.
     */
    private fun prepareTracker(eachAd: VmaxEachAd, vastAdMeta: VastAdMeta?) {
        try {
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper :: prepareTracker()")
            val eventsMeta = VmaxEventMeta()
            if (vastAdMeta != null) {
                eventsMeta.addEvent("impression", vastAdMeta.mImpressionUrls)
                eventsMeta.addEvent("click", vastAdMeta.mClickTrackingUrls)

                val trackingEvents = vastAdMeta.mTrackingEvents
                if (trackingEvents != null) {
                    for (trackingEvent in trackingEvents) {
                        // A tracking event with a null event or trackingUrl is skipped; later
                        // events and the click and tracker setup below are still applied.
                        val eventType: String = trackingEvent.event ?: continue
                        val trackingUrl: String = trackingEvent.trackingUrl ?: continue
                        eventsMeta.addEvent(eventType, trackingUrl)
                    }
                }
            }

            val tracker = VmaxEventTracker(eventsMeta)

            // The listener is read from videoAdSettings at this moment, so setVideoAdSettings has
            // to be called before prepare for it to reach the ad's tracker.
            eachAd.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
            (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setClickUrl(
                vastAdMeta!!.vastDeepLinkUrl,
                vastAdMeta.mClickThroughUrl
            )
            (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(
                tracker
            )
            (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(
                videoAdSettings?.listener
            )
        } catch (e: Exception) {
        }
    }

    /**
     * If the factory returns null for this key, nothing is cached and no player callbacks will
     * arrive. When a player is found, only the first pod entry is passed to cache together with
     * the full markup.
     */
    private fun prepareVPP() {
        vmaxVPP = VmaxVPPFactory.getVPP("InstreamExoVPP")

        if (vmaxVPP != null) {
            vmaxVPP!!.init(context)
            // Registering this controller is what routes the player's onPrepared, onRendered,
            // error and close callbacks to vmaxAdHelperListener below.
            vmaxVPP!!.setVideoPlayerListener(this)
            vmaxVPP!!.isCtaUrlAvailable()
            vmaxVPP!!.cache(vastMarkup, podAdList!![0])
        }
    }


    /**
     * Each call replaces the stored context, parser and markup and builds a new pod list. For each
     * parsed ad it sets companions, then the tracker, then the media URL and skip delay, in the
     * parser's list order.
     */
    override fun prepare(
        context: Context?,
        vmaxVastParserController: VmaxVastParserController?,
        vastMarkup: String?,
    ) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        podAdList = ArrayList<VmaxEachAd>()

        for (vastAdMeta in this.vmaxVastParserController!!.adModelList) {
            val eachAd = VmaxEachAd()
            checkForCompanions(eachAd , vastAdMeta)
            prepareTracker(eachAd , vastAdMeta)
            prepareAdMeta(eachAd , vastAdMeta)
            (podAdList as ArrayList<VmaxEachAd>).add(eachAd)
        }

        // Runs last because prepareVPP reads vastMarkup and podAdList, which are only set above.
        prepareVPP()
    }

    /**
     * Show the video
     * @param container Container in which the video should be shown
     * @param activityHashCode hashcode of the activity the %VideoAdController is attached to.
     */
    override fun show(container: ViewGroup?, activityHashCode: Int) {
        // Has no effect until prepare has produced a player.
        vmaxVPP?.show(container, activityHashCode)
    }

    /**
     * Close and release the  %VideoAdController
     */
    override fun close() {
        // The ad is closed before the player is released. onClosed is sent to the listener even
        // when no player exists.
        if (vmaxVPP != null) {
            vmaxVPP!!.closeAd()
        }

        if (vmaxVPP != null) {
            vmaxVPP!!.release()
        }
        vmaxAdHelperListener?.onClosed()
    }

    override fun startVideoIfNotStarted() {
    }

    /**
     * Always true, so callers are told to start playback right away rather than wait for
     * startVideoIfNotStarted.
     */
    override fun shouldStartVideoImmediately(): Boolean {
        return true
    }

    override fun handleAdClick() {
    }

    /**
     * Registers for receiving callbacks from the ad shown
     * @see VmaxAdHelperListener
     */
    override fun setVmaxAdAssetListener(callback: VmaxAdHelperListener?) {
        vmaxAdHelperListener = callback
    }

    /**
     * Registers for receiving companion signals (if available in the vast/vpaid creative) from the
     * ad in video.
     * @see VmaxCompanionReceivedListener
     */
    override fun setCompanionReceivedListener(companionReceivedListener: VmaxCompanionReceivedListener?) {
        this.companionReceivedListener = companionReceivedListener
    }

    override fun setMediaLoadTimeout(timeout: Int?) {
    }

    override fun setVideoAdSettings(adSettings: VmaxVideoAdSettings?) {
        videoAdSettings = adSettings
    }

    override fun setCacheMode(cacheMode: CacheMode?) {
        super.setCacheMode(cacheMode)
    }

    override fun cacheMediaIfNotCached() {
        super.cacheMediaIfNotCached()
    }

    /**
     * Returns the given info object unchanged, adding no fields.
     */
    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo? {
        return vmaxAdInfo
    }

    override fun onPrepared() {
        vmaxAdHelperListener?.onPrepared()
    }

    /**
     * Prepare failures are reported through the same onRenderFailed callback as render failures,
     * so the listener cannot tell the two apart by callback alone.
     */
    override fun onPrepareError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onRendered() {
        vmaxAdHelperListener?.onRendered()
    }

    override fun onRenderError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onClicked() {

    }

    override fun onCompleted() {
    }

    /**
     * The closePlayer flag is not consulted; every player close is forwarded as onClosed.
     */
    override fun onClose(closePlayer: Boolean) {
        vmaxAdHelperListener?.onClosed()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {

    }

    /**
     * Pause and resume are passed through to the player only when one has been created by prepare.
     */
    override fun onResume() {
        if (vmaxVPP != null)
            vmaxVPP!!.resume()
    }

    override fun onPause() {
        if (vmaxVPP != null)
            vmaxVPP!!.pause()
    }


}
