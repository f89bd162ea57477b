/*
 * Plays an outstream VAST video ad by turning the first parsed VAST ad into a VmaxEachAd and
 * handing it to a video player plugin. prepare first builds the event trackers, then picks a media
 * URL and skip delay, then creates, configures and caches the plugin. The plugin reports back
 * through the VmaxVideoPlayerListener callbacks, and most of them are passed on to the
 * VmaxAdHelperListener. The listener, video settings and media load timeout must be set before
 * prepare, because prepare and its helpers read them.
 */
package com.dorvero.ng.videohelper.videoAdHelper.controller

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import com.dorvero.ng.core.VmaxManager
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
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.ng.videohelper.error.VmaxVideoException
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVmaxVastAdEventTracker
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPP
import com.dorvero.ng.videohelper.videoPlayerPlugin.VmaxVPPFactory

/**
 * The class is both the controller the ad helper drives and the listener the plugin calls back, so
 * player events pass through it in both directions.
 */
class VmaxOutStreamVideoAdController : VmaxVideoPlayerListener, VmaxVideoAdController {

    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var vmaxVPP: VmaxVPP? = null
    private var context: Context? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var eachAd: VmaxEachAd? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var vastMarkup: String? = null
    private var vmaxEventTracker: VmaxEventTracker? = null
    private var vastAdMeta: VastAdMeta? = null

    /**
     * This value is handed to the plugin only inside prepareVPP, so setting it after prepare does
     * not change the plugin already created.
     */
    private var mediaLoadTimeout: Int? = null

    override fun prepare(context: Context?, vmaxVastParserController: VmaxVastParserController?, vastMarkup: String?) {
        this.context = context
        this.vmaxVastParserController = vmaxVastParserController
        this.vastMarkup = vastMarkup
        try {
            // Only the first entry of adModelList is used, and the cast expects it to be a
            // VastAdMeta.
            vastAdMeta = vmaxVastParserController!!.adModelList[0] as VastAdMeta
            eachAd = VmaxEachAd()
            // The tracker is built before media selection so that vmaxEventTracker already exists
            // when the empty-media branch reports error 401 through it.
            prepareTracker(eachAd!!)
            prepareAdMeta(eachAd!!)
            // A null or empty media URL fires the error tracking URLs with "{errorcode}" replaced
            // by 401 and reports a failed preparation instead of creating a player.
            if (!eachAd?.mediaUrl.isNullOrEmpty()) {
                prepareVPP(eachAd!!)
            } else {
                val videoError = VmaxVideoError(401)
                vmaxEventTracker?.onError(
                    "error",
                    "{errorcode}",
                    videoError.errorCode.toString()
                )
                vmaxAdHelperListener?.onPrepareFailed(videoError)
            }
        } catch (videoException: VmaxVideoException) {
            // Tracker or media-selection failures are logged and reported to the listener as a
            // failed preparation.
            VmaxLogger.showErrorLog("Error in Video helper : ${videoException.message}")
            vmaxAdHelperListener?.onPrepareFailed(VmaxVideoError(401))
        }
    }

    private fun prepareAdMeta(eachAd: VmaxEachAd) {
        try {
            val videoAdSelector = VmaxVastMediaSelector()
            // getAdUrl chooses from the VAST media files, and mediaType is read from the same
            // selector afterwards.
            eachAd.mediaUrl = videoAdSelector.getAdUrl(vastAdMeta!!.mediaFiles)
            eachAd.mediaType = videoAdSelector.mediaType
            // Rewarded ads get a skipDelay of -1 instead of the VAST skip offset.
            if (videoAdSettings != null && videoAdSettings!!.isRewardedAd)
                eachAd.skipDelay = -1
            else
                eachAd.skipDelay = vastAdMeta!!.skipOffset

            VmaxLogger.showDebugLog("VmaxOutStreamVideoAdController prepareVPP() ::  qualifiedMediaUrl = " + eachAd.mediaUrl)
            VmaxLogger.showDebugLog("VmaxInstreamVideoAdHelper prepareVPP() ::  skipDelay = " + eachAd.skipDelay)
        } catch (e: VmaxVideoException) {
            // The exception is rethrown with its own message, or with a fixed message when that
            // message is null, so prepare's catch can report it.
            throw VmaxVideoException(e.message ?: "Error in preparing ad meta for video")
        }
    }

    private fun prepareTracker(eachAd: VmaxEachAd) {
        try {
            VmaxLogger.showDebugLog("VmaxOutStreamVideoAdController :: prepareTracker()")
            val vmaxEventMeta = VmaxEventMeta()
            // When vastAdMeta is null nothing inside runs, and vmaxEventTracker and the ad's event
            // interface stay unset.
            vastAdMeta?.let {
                vmaxEventMeta.addEvent("impression", it.mImpressionUrls)
                vmaxEventMeta.addEvent("click", it.mClickTrackingUrls)
                vmaxEventMeta.addEvent("error", it.mErrorUrls)
                // Each VAST tracking event is registered under its own event name next to the
                // impression, click and error URLs.
                it.mTrackingEvents?.onEach {
                    vmaxEventMeta.addEvent(it.event, it.trackingUrl)
                }

                vmaxEventTracker = VmaxEventTracker(vmaxEventMeta)
                // This object holds the click URLs, the shared event tracker and the media event
                // listener; fireClickTracker later reaches the tracker through it.
                eachAd.vmaxVastAdEventInterface = VmaxVmaxVastAdEventTracker()
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setClickUrl(
                    it.vastDeepLinkUrl,
                    it.mClickThroughUrl
                )
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setTracker(
                    vmaxEventTracker
                )
                (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).setMediaAdEventListener(
                    videoAdSettings?.listener
                )

                val mOmTrackerParams = vastAdMeta?.omTrackerParams
                if (mOmTrackerParams != null) {
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).omTrackerParams =
                        mOmTrackerParams
                }
                if (videoAdSettings?.disableViewability == true) {
                    (eachAd.vmaxVastAdEventInterface as VmaxVmaxVastAdEventTracker).disableViewability()
                }
            }
        } catch (e: Exception) {
            // Any failure here is wrapped as VmaxVideoException so that prepare reports it as
            // error 401.
            throw VmaxVideoException("Error in preparing tracker for video")
        }
    }

    private fun prepareVPP(eachAd: VmaxEachAd) {
        // The plugin is looked up by name; if the factory returns null, the block below is skipped
        // and the ad is never cached.
        vmaxVPP = VmaxVPPFactory.getVPP("OutstreamExoVPP")
        vmaxVPP?.let {
            it.init(context)
            it.setVideoPlayerListener(this)
            it.setMediaLoadTimeout(mediaLoadTimeout)
            if (videoAdSettings?.enableReplay == true) {
                it.enableVideoReplay()
            }
            // An app-wide mute state from VmaxManager, when set, replaces the muteWhenStart
            // setting before it is applied.
            if (VmaxManager.getInstance()!!.isAppMuted != null) {
                videoAdSettings?.muteWhenStart = VmaxManager.getInstance()!!.isAppMuted!!
            }
            if (videoAdSettings?.muteWhenStart == true) {
                it.muteWhenStart()
            }
            if (videoAdSettings?.isInterstitialAd == true) {
                it.isInterstitialAd()
            }
            // A deep link or a click-through URL makes the call-to-action available
            if (!vastAdMeta?.vastDeepLinkUrl.isNullOrEmpty() || !vastAdMeta?.mClickThroughUrl.isNullOrEmpty()) {
                it.isCtaUrlAvailable()
            }
            // Caching comes last, after all plugin options are set; the plugin then answers
            // through onPrepared or onPrepareError.
            it.cache(vastMarkup, eachAd)
        }
    }

    override fun onPrepared() {
        vmaxAdHelperListener?.onPrepared()
    }

    override fun onPrepareError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onPrepareFailed(errorObj)
    }

    override fun onRendered() {
        vmaxAdHelperListener?.onRendered()
    }

    override fun handleAdClick() {
    }

    override fun onClicked() {
        vmaxAdHelperListener?.onClicked()
    }

    override fun onCompleted() {
        // Refresh is re-enabled when playback completes, and for rewarded ads an "AdCompleted"
        // broadcast is sent; any exception from sending it is swallowed.
        videoAdSettings?.vmaxVideoRefreshListener?.enableRefresh()
        try {
            if (videoAdSettings!= null && videoAdSettings!!.isRewardedAd) {
                val intent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
                intent.putExtra("Action_Name", "AdCompleted")
                context?.sendBroadcast(intent)
            }
        } catch (e: Exception) {}
    }

    override fun onRenderError(errorObj: VmaxError) {
        vmaxAdHelperListener?.onRenderFailed(errorObj)
    }

    override fun onResume() {
        vmaxVPP?.resume()
    }

    override fun onPause() {
        vmaxVPP?.pause()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        // Portrait collapses the ad, and every other orientation expands it.
        if (requestedOrientation == VmaxAd.RequestedOrientation.PORTRAIT) vmaxVPP?.collapseAd() else vmaxVPP?.expandAd()
    }

    /**
     * The player is released before the listener hears of the close; the payload is not used.
     */
    override fun onClose(payload: Boolean) {
        vmaxVPP?.release()
        vmaxAdHelperListener?.onClosed()
    }

    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo{ return vmaxAdInfo }

    /**
     * The video starts immediately unless the settings disable it; this throws if the settings or
     * their disableImmediateVideoStart value are null.
     */
    override fun shouldStartVideoImmediately() = !(videoAdSettings?.disableImmediateVideoStart!!)

    override fun startVideoIfNotStarted() { VmaxLogger.showDebugLog("VmaxOutstreamVideoAdController :: startVideoIfNotStarted #######"); vmaxVPP?.startVideo() }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    override fun setCompanionReceivedListener(vmaxCompanionReceivedListener: VmaxCompanionReceivedListener?) {

    }

    override fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings?) {
        this.videoAdSettings = videoAdSettings
    }

    /**
     * The ad is closed in the player, then the player is released, then the listener is told.
     */
    override fun close() { vmaxVPP?.closeAd(); vmaxVPP?.release(); vmaxAdHelperListener?.onClosed() }

    /**
     * Fires the VAST click tracking URLs through the tracker built in prepareTracker, and does
     * nothing if prepare never created it.
     */
    fun fireClickTracker() {
        try {
            VmaxLogger.showDebugLog("Firing Vast Click Trackers")
            eachAd?.vmaxVastAdEventInterface?.tracker?.onClick()
        } catch (ignored: Exception) { }
    }

    override fun setMediaLoadTimeout(timeout: Int?){
        this.mediaLoadTimeout = timeout
    }

    /**
     * Before prepare has created the plugin, this call does nothing.
     */
    override fun show(viewGroup: ViewGroup?, resId: Int) { vmaxVPP?.show(viewGroup, resId) }
}
