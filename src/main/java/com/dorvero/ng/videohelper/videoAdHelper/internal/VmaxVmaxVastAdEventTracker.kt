/*
 * Receives VAST video playback callbacks and passes most of them to up to three places: the event
 * tracker, the media ad event listener, and the viewability session unless viewability has been
 * disabled. The viewability object is looked up once at construction, and if the registry has
 * none, every viewability call becomes a no-op through null-safe calls. Callers must supply the
 * tracker, listener, click URLs, player view details, OM params and friendly obstructions before
 * onStart, because onStart builds the viewability meta from them and starts the session. onClose
 * ends that session one second later on the main thread.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.enums.AdViewabilityType
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.interfaces.viewability.VmaxAdViewability
import com.dorvero.ng.interfaces.viewability.VmaxViewability
import com.dorvero.ng.internal.VmaxCtaHandler
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.model.OmTrackerParams
import com.dorvero.viewability.TrackingParamsModel
import com.dorvero.viewability.VmaxVastViewabilityMeta
import com.dorvero.viewability.model.FriendlyObstructionModel

import java.util.ArrayList

internal class VmaxVmaxVastAdEventTracker : VmaxVastAdEventInterface {

    /**
     * Stored by setViewabilityAdDetails and read only when onStart builds the viewability meta, so
     * it stays null if that setter was never called.
     */
    private var vastPlayerView: View? = null

    private var vmaxVastViewabilityMeta: VmaxVastViewabilityMeta? = null

    // For Viewability Duration and Delay
    private var duration: Long = -1
    /**
     * A value of -1 means setViewabilityAdDetails has not been called; it is copied into the meta
     * unchanged.
     */
    private var delay: Long = -1
    /**
     * Tried first on click; clickThroughUrl is the fallback when this is null or empty or the
     * click attempt fails.
     */
    private var deepLinkUrl: String? = null
    private var clickThroughUrl: String? = null
    private var vmaxEventTracker: VmaxEventTracker? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    /**
     * Null when the registry returns no viewability instance, which turns every recordAdEvent,
     * startSession and endSession call into a no-op.
     */
    private var vmaxAdViewability: VmaxAdViewability? = null

    /**
     * Created on the first accepted add and grown by each later call, keeping duplicates; attached
     * to the meta only when onStart builds it.
     */
    private var friendlyObstructions: MutableList<FriendlyObstructionModel>? = null

    /**
     * Read only in prepareVastViewabilityParams; if it is null or empty, no new meta is built and
     * the session starts with whatever meta was held before, possibly null.
     */
    var omTrackerParams: List<OmTrackerParams>? = null

    /**
     * One-way switch with no reset; it is checked at each viewability call, so setting it
     * mid-playback also stops the delayed endSession from being posted.
     */
    private var disableViewability = false

    fun disableViewability() {
        disableViewability = true
    }

    override fun getTracker(): VmaxEventTracker? {
        return vmaxEventTracker
    }

    /**
     * Each !! throws NullPointerException if the registry instance, the manager instance or its
     * application context is null, so construction fails before the SDK is set up.
     */
    private fun initializeAdViewability() {
        val vmaxViewability: VmaxViewability? =
            VmaxRegistry.instance!!.getVmaxViewabilityInstance()
        if (vmaxViewability != null) {

            vmaxViewability.initialize(VmaxManager.getInstance()!!.applicationContext!!)

            vmaxAdViewability = vmaxViewability.getAdViewability(
                VmaxManager.getInstance()!!.applicationContext!!,
                AdViewabilityType.VIDEO
            )
        }
    }

    /**
     * Both arguments are forced non-null and throw on null. The click is tracked and recorded only
     * when VmaxCtaHandler reports success, so a failed deep link followed by a working
     * click-through counts as one click.
     */
    private fun performAdClick(url: String?, context: Context?): Boolean {
        val clickContext = context!!
        val clickUrl = url!!
        if (VmaxCtaHandler.performClick(clickContext, clickUrl)) {
            vmaxEventTracker?.onClick()

            if (!disableViewability) {
                vmaxAdViewability?.recordAdEvent("click")
            }

            return true
        } else {
            return false
        }
    }

    override fun onAdSkipped(adSkipTime: Long) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onAdSkipped()")
        // The skip time goes only to the listener; the tracker and viewability receive no timing.
        mediaAdEventListener?.onAdSkipped(adSkipTime)
        vmaxEventTracker?.onSkip("skip")

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("skipped")
        }
    }

    /**
     * Example: with deepLinkUrl "" and a set clickThroughUrl, only the click-through is tried;
     * with both null nothing happens. A null context throws inside performAdClick as soon as
     * either URL is attempted.
     */
    override fun onClick(context: Context?) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onClick()")
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker  deepLinkUrl :: $deepLinkUrl")
        if (deepLinkUrl.isNullOrEmpty() || !performAdClick(deepLinkUrl, context)) {
            clickThroughUrl?.let { performAdClick(it, context) }
        }
    }

    override fun onClose() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onClose()")
        vmaxEventTracker?.onClose("close")
        mediaAdEventListener?.onClose()

        if (!disableViewability) {
            // End the viewability session one second later on the main thread
            Handler(Looper.getMainLooper()).postDelayed({
                vmaxAdViewability?.endSession()
            }, 1000)
        }
    }

    override fun onComplete() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onComplete()")
        vmaxEventTracker?.onComplete()

        if (!disableViewability) {
            // Here viewability is recorded before the listener is notified, while most other
            // callbacks notify the listener first.
            vmaxAdViewability?.recordAdEvent("complete")
        }
        mediaAdEventListener?.onComplete()
    }

    override fun onError(errorObj: VmaxError) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onError() : ${errorObj.errorCode}")
        // Passes the literal token "{errorcode}" together with the code as a string; the listener
        // and viewability are not told about errors.
        vmaxEventTracker?.onError("error", "{errorcode}", errorObj.errorCode.toString())
    }

    override fun onExitFullscreen() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onExitFullscreen()")
        vmaxEventTracker?.onExitFullscreen("exitFullscreen")
        mediaAdEventListener?.onExitFullscreen()

        if (!disableViewability) {
            // Leaving fullscreen is recorded for viewability as "collapse", and entering it as
            // "expand" below.
            vmaxAdViewability?.recordAdEvent("collapse")
        }
    }

    override fun onFirstQuartile() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onFirstQuartile()")
        vmaxEventTracker?.onFirstQuartile("firstQuartile")
        mediaAdEventListener?.onFirstQuartile()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("firstQuartile")
        }
    }

    override fun onFullscreen() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onFullscreen()")
        vmaxEventTracker?.onFullscreen("fullscreen")
        mediaAdEventListener?.onFullscreen()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("expand")
        }
    }

    override fun onMidPoint() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onMidPoint()")
        vmaxEventTracker?.onMidpoint("midpoint")
        mediaAdEventListener?.onMidPoint()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("midpoint")
        }
    }

    override fun onMute(muteTime: Float) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onMute()")
        vmaxEventTracker?.onMute("mute")
        mediaAdEventListener?.onMute(muteTime)

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("mute")
        }
    }

    override fun onPause() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onPause()")
        vmaxEventTracker?.onPause("pause")
        mediaAdEventListener?.onPause()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("pause")
        }
    }

    /**
     * The impression goes to the listener and the tracker only; the viewability session is not
     * touched until onStart.
     */
    override fun onRender() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onImpression()")
        mediaAdEventListener?.onImpression()
        vmaxEventTracker?.onImpression()
    }

    override fun onResume() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onResume()")
        vmaxEventTracker?.onResume("resume")
        mediaAdEventListener?.onResume()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("resume")
        }
    }

    override fun onSkippableStateChange() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onSkippableStateChange()")
        // Reported through the tracker's onPause under the event name "skippableStateChange", with
        // nothing recorded for viewability.
        vmaxEventTracker?.onPause("skippableStateChange")
        mediaAdEventListener?.onSkippableStateChange()
    }

    override fun onStart() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onStart()")
        vmaxEventTracker?.onStart("start")
        mediaAdEventListener?.onStart()

        if (!disableViewability) {
            // The meta must be built before startSession reads it, and the session must exist
            // before "start" is recorded.
            prepareVastViewabilityParams()
            vmaxAdViewability?.startSession(vmaxVastViewabilityMeta)
            vmaxAdViewability?.recordAdEvent("start")
        }
    }

    override fun onThirdQuartile() {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onThirdQuartile()")
        vmaxEventTracker?.onThirdQuartile("thirdQuartile")
        mediaAdEventListener?.onThirdQuartile()

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("thirdQuartile")
        }
    }

    override fun onUnmute(unmuteTime: Float) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: onUnmute()")
        vmaxEventTracker?.onUnmute("unmute")
        mediaAdEventListener?.onUnmute(unmuteTime)

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("unmute")
        }
    }

    /**
     * The volume value itself is never forwarded, and neither the tracker nor the listener is
     * called.
     */
    override fun onVolumeChange(volume: Float) {
        VmaxLogger.showDebugLog("VmaxVastAdEventTracker :: VolumeLevel()")

        if (!disableViewability) {
            vmaxAdViewability?.recordAdEvent("volumeChange")
        }
    }

    /**
     * Either value may be null; onClick treats a null or empty deep link as absent.
     */
    fun setClickUrl(deepLinkUrl: String?, clickThroughUrl: String?) {
        this.deepLinkUrl = deepLinkUrl
        this.clickThroughUrl = clickThroughUrl
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun setTracker(vmaxEventTracker: VmaxEventTracker?) {
        this.vmaxEventTracker = vmaxEventTracker
    }

    /**
     * The values are only stored and take effect at the next onStart.
     */
    override fun setViewabilityAdDetails(playerView: View, delay: Long, duration: Long) {
        vastPlayerView = playerView
        this.delay = delay
        this.duration = duration
    }

    private fun prepareVastViewabilityParams() {
        if (vmaxAdViewability == null) {
            VmaxLogger.showErrorLog("OM Viewability dependency missing")
            return
        }

        val omParamList = omTrackerParams
        if (omParamList.isNullOrEmpty()) {
            VmaxLogger.showDebugLog("OM parameters missing")
            return
        }

        // A fresh meta on each call keeps trackingParamsList from growing across repeated onStart
        // calls.
        vmaxVastViewabilityMeta = VmaxVastViewabilityMeta()
        vmaxVastViewabilityMeta?.let {
            it.setPlayerView(vastPlayerView)
            it.setDuration(duration)
            it.setDelay(delay)
            for (omParameter in omParamList) {
                // Example: two OmTrackerParams entries add two TrackingParamsModel objects; a null
                // entry still adds one whose three fields are null.
                val omParams = TrackingParamsModel().apply {
                    vendorKey = omParameter?.vendorKey
                    verificationParams = omParameter?.verificationParams
                    javaScripResourceUrl = omParameter?.javaScripResourceUrl
                }

                it.trackingParamsList.add(omParams)
            }

            it.friendlyObstructions = friendlyObstructions
        }
    }

    /**
     * Ignored when there is no viewability instance or the list is null. The cast is unchecked, so
     * element types are not verified here, and any exception from the add is logged instead of
     * thrown.
     */
    override fun addFriendlyObstructions(obstructions: List<Any>?) {
        try {
            if (vmaxAdViewability != null && obstructions != null) {
                if (friendlyObstructions == null) friendlyObstructions = ArrayList()
                friendlyObstructions?.addAll(obstructions as List<FriendlyObstructionModel>)
            }
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("ERROR :: ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * The init block is declared after every property, so the null initializers run first and do
     * not overwrite the vmaxAdViewability set here.
     */
    init {
        initializeAdViewability()
    }
}
