/*
 * Wraps the IMA SDK so that a VAST video ad can be requested, prepared and played inside a view
 * the caller supplies, with results reported through VmaxAdHelperListener and playback milestones
 * through VmaxMediaAdEventListener. The expected order is to set the listeners and timeout, then
 * call prepare(), which parses the JSON markup, fills macros in the ad tag URL and builds the
 * player views. prepare() then posts loader setup to the main thread, and that posted work
 * requests ads and starts the preparation timer. The AdsManager arrives through the loaded
 * listener, and show() attaches the views, starts playback and arms a rendition timer that the
 * STARTED event cancels. The flags isPrepared, isError and isPrepareTimedOut are shared by the
 * timer callbacks, error listeners and event handler, so that a timeout and a later load or error
 * do not both report an outcome.
 */
package com.dorvero.vmaxgamvideohelper

import android.content.Context
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.error.VmaxMediationError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.vmaxgamvideohelper.model.VmaxAdNetwork

class VmaxAdHelperGam : VmaxAdHelper, AdEvent.AdEventListener {

    /**
     * Created in init; its position and duration feed the content progress provider and the
     * rendition timer, and its adStarted flag decides whether ALL_ADS_COMPLETED reports onClosed.
     */
    private var gamAdPlayerAdapter : VmaxGamAdExoPlayerAdapter? = null

    private var context: Context? = null
    /**
     * Caller's view, stored by show(); the FrameLayout below is built in init, holds the
     * PlayerView, and doubles as the IMA display container. clearContainer detaches and drops
     * both.
     */
    private var adPlayerContainer : ViewGroup? = null
    private var childAdPlayerContainer: FrameLayout? = null
    /**
     * Set only by a LOADED event that arrives before the timeout; the preparation timer checks it
     * to decide whether to report a timeout.
     */
    private var isPrepared = false
    /**
     * Set by load errors and AD_BREAK_FETCH_ERROR; it also stops the preparation timer from
     * reporting a second failure.
     */
    private var isError = false
    /**
     * Once true, LOADED no longer marks the ad prepared and load errors are ignored.
     */
    private var isPrepareTimedOut = false
    /**
     * Seconds, multiplied by 1000 when the preparation timer is built, so 8 gives an 8000 ms
     * countdown.
     */
    private var mediaLoadTimeout = 8 // Default value is 8 seconds
    private var adCacheLimitTimer : CountDownTimer? = null
    private var adRenditionStartTimer : CountDownTimer? = null
    private var isAdSkipped = false

    private var playerView: PlayerView? = null
    private var sdkFactory : ImaSdkFactory? = null
    private var adsLoader : AdsLoader? = null

    private var adsManager: AdsManager? = null
    /**
     * Overwritten by every event except AD_PROGRESS; populateAdditionalMeta reads whichever ad
     * came last.
     */
    private var gamAd: Ad? = null

    private var adMarkup: String? = null
    private var vastAdTagUri: String? = null
    private var vmaxAdNetwork: VmaxAdNetwork? = null

    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var mediaAdEventListener : VmaxMediaAdEventListener?  = null

    /**
     * Always null, because the ad view is handed in through show() rather than exposed here.
     */
    override val adAssetView: ViewGroup?
        get() = null

    /**
     * Does nothing until the AdsManager has loaded, and again after ALL_ADS_COMPLETED sets it to
     * null.
     */
    override fun pause() {
        adsManager?.pause()
    }

    override fun resume() {
        adsManager?.resume()
    }

    /**
     * Left empty because clicks arrive from IMA as CLICKED events and are handled in onAdEvent.
     */
    override fun handleAdClick() {

    }

    override fun close() {
        clearContainer()
        // The listener is told before it is dropped, so close() reports onClosed at most once, and
        // the timers are cancelled so no late prepare or render failure follows.
        vmaxAdHelperListener?.onClosed()
        vmaxAdHelperListener = null
        cancelCachePrepareTimer()
        cancelRenditionStartTimer()
        adsManager?.destroy()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        //ignore, not required
    }

    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        // Needs at least one ad event to have set gamAd, otherwise the !! throws.
        gamAd!!.let {
            vmaxAdInfo.adTitle = it.title
            vmaxAdInfo.adDescription = it.description
            vmaxAdInfo.adSystem = it.adSystem
            // toLong truncates the fractional seconds IMA reports, so an offset of 5.9 becomes 5.
            vmaxAdInfo.skipOffset = it.skipTimeOffset.toLong()
            vmaxAdInfo.isCTAAvailable = true
            vmaxAdInfo.adDuration = it.duration.toLong()

            VmaxLogger.showDebugLog("companionAds :: ${it.companionAds}")

            val companions = it.companionAds

            // When there are no companions, companionResourceUrls is left as the caller set it.
            if(!companions.isNullOrEmpty()){
                val companionList: ArrayList<String> = ArrayList()
                for (companionAd in it.companionAds){
                    companionList.add(companionAd.resourceValue)
                }
                vmaxAdInfo.companionResourceUrls = companionList
            }
        }
        return vmaxAdInfo
    }

    /**
     * The listener has to be set before this call, because failures here and in the posted loader
     * setup go straight to it.
     */
    override fun prepare(context: Context?, adMarkup: String?) {
        this.context = context
        this.adMarkup = adMarkup
        parseJson()

        vastAdTagUri = vmaxAdNetwork?.adnetwork_params?.ad_tag_url
        // TextUtils.isEmpty covers both null and "", including the case where parseJson failed and
        // vmaxAdNetwork is null; the helper then stops before any view is built.
        if(TextUtils.isEmpty(vastAdTagUri)){
            val mediationError = VmaxMediationError(6003, "The adTagUrl is empty or null")
            vmaxAdHelperListener?.onPrepareFailed(mediationError)
            return
        }

        // Both macro spellings are replaced with the same generated value, so they match wherever
        // they appear in the URL.
        if(vastAdTagUri!!.contains("[ccb]") || vastAdTagUri!!.contains("[random.ccb]")){
            val ccb = Utility.generateCcb()
            vastAdTagUri = vastAdTagUri!!.replace("[ccb]", ccb)
            vastAdTagUri = vastAdTagUri!!.replace("[random.ccb]", ccb)
        }

        if(vastAdTagUri!!.contains("[device.ifa]")){
            val adId = VmaxManager.getInstance()?.advertisingId
            // When no advertising ID is available, the macro is removed rather than left in the
            // URL.
            vastAdTagUri = vastAdTagUri!!.replace("[device.ifa]", adId ?: "")
        }

        if(vastAdTagUri!!.contains("[demand.partner.sdkversion]")){
            // The macro is replaced with a fixed string written here.
            vastAdTagUri = vastAdTagUri!!.replace("[demand.partner.sdkversion]", "3.34.0")
        }

        VmaxLogger.showErrorLog("IMA adTagUrl : $vastAdTagUri")

        // init dereferences context with !!, so a null context passed to prepare throws at this
        // point.
        init()
    }

    override fun onAdEvent(adEvent: AdEvent) {
        // Progress events return before gamAd is assigned, so they neither flood the log nor
        // replace the current ad.
        if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) {
            VmaxLogger.showDebugLog("AD Event: ${adEvent.type}")
        }else{
            return
        }

        gamAd = adEvent.ad

        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> {
                // AdEventType.LOADED will be fired when ads are ready to be played.

                if(!isPrepareTimedOut){
                    isPrepared = true
                    cancelCachePrepareTimer()
                }
            }
            AdEvent.AdEventType.STARTED -> {
                // AdEventType.STARTED is fired when an ad starts playing.
                cancelRenditionStartTimer()
                mediaAdEventListener?.onStart()
                vmaxAdHelperListener?.onRendered()
            }
            AdEvent.AdEventType.FIRST_QUARTILE -> mediaAdEventListener?.onFirstQuartile()
            AdEvent.AdEventType.MIDPOINT -> mediaAdEventListener?.onMidPoint()
            AdEvent.AdEventType.THIRD_QUARTILE -> mediaAdEventListener?.onThirdQuartile()
            AdEvent.AdEventType.PAUSED -> mediaAdEventListener?.onPause()
            AdEvent.AdEventType.RESUMED -> mediaAdEventListener?.onResume()
            AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED -> mediaAdEventListener?.onSkippableStateChange()
            AdEvent.AdEventType.SKIPPED -> {
                isAdSkipped = true
                // Reports how far into the ad playback had gone when it was skipped, taken from
                // the adapter's own progress.
                mediaAdEventListener?.onAdSkipped(gamAdPlayerAdapter!!.adProgress.currentTimeMs)
            }
            AdEvent.AdEventType.COMPLETED -> mediaAdEventListener?.onComplete()
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                // AdEventType.ALL_ADS_COMPLETED is fired when all the ads are played, so the ads manager is destroyed here.
                clearContainer()
                // A break that never began playing ends without onClosed.
                if(gamAdPlayerAdapter?.adStarted == true){
                    vmaxAdHelperListener?.onClosed()
                }
                adsManager!!.destroy()
                // Nulling the manager turns later pause and resume calls into no-ops.
                adsManager = null
            }
            AdEvent.AdEventType.CLICKED -> {
                vmaxAdHelperListener?.onClicked()
                fireClickUrl()
            }
            AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {

                isError = true
                cancelRenditionStartTimer()
                // The manager is destroyed and the failure is reported as a render error, not a
                // prepare error.
                handleRenditionError("IMA Ad ::" + "AD_BREAK_FETCH_ERROR ")
            }
            else -> {}
        }
    }

    private fun fireClickUrl() {
        // One try surrounds the whole loop, so an exception on one URL silently skips the URLs
        // after it.
        try {
            val clickUrlArray = vmaxAdNetwork?.adnetwork_params?.clickUrl
            clickUrlArray?.let {
                clickUrlArray.forEach {
                    VmaxLogger.showDebugLog("Click Url : $it")
                    it.let { NetworkUtil.hitUrl(it) }
                }
            }
        }catch (e: Exception){
        }
    }

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        // Null restores the 8 second default; the value is read when requestAds builds the
        // preparation timer.
        this.mediaLoadTimeout = mediaLoadTimeout ?: 8
    }

    fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    /**
     * The AdsManager must already have loaded, or the !! throws; the rendition timer is armed only
     * after start() is issued.
     */
    override fun show(adPlayerContainer: ViewGroup?, skipOffSet: Int) {
        if(adPlayerContainer != null){
            this.adPlayerContainer = adPlayerContainer
            adPlayerContainer.addView(childAdPlayerContainer)

            adsManager!!.start()

            startRenditionTimer()
        }else{
            handleRenditionError("Ad Container is null")
        }
    }

    /**
     * Views are left attached here; any exception from destroying the manager or from the listener
     * is swallowed.
     */
    private fun handleRenditionError(message: String){
        try {
            adsManager?.destroy()

            val mediaError = VmaxMediationError(
                6005,
                message
            )
            vmaxAdHelperListener?.onRenderFailed(mediaError)
        }catch (e :Exception){

        }
    }

    private fun returnOnPrepareFailed(adError: AdError) {
        // The timer is cancelled first so a timeout cannot follow this failure.
        cancelCachePrepareTimer()
        val errorName = adError.errorCode.name
        // Error codes are chosen by the position of the IMA error code
        val mediationError = when (adError.errorCode.ordinal) {
            0 -> VmaxMediationError(6004, errorName ?: "Internal Error")
            19 -> VmaxMediationError(6002, errorName ?: "Invalid argument exception")
            else -> VmaxMediationError(6003, errorName ?: "IMA Error in requesting ad")
        }
        vmaxAdHelperListener?.onPrepareFailed(mediationError)
    }

    private fun init() {
        // Views and the adapter are built synchronously, while the loader setup below is posted to
        // the main looper so the loader and its listeners are created on the main thread wherever
        // prepare was called.
        childAdPlayerContainer =  FrameLayout(context!!)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.gravity = Gravity.CENTER
        childAdPlayerContainer!!.layoutParams = layoutParams

        playerView = PlayerView(context!!)
        childAdPlayerContainer!!.addView(playerView, layoutParams)

        // Set audio manager to play media.
        val audioManager: AudioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Create the ads_manager player and its adapter.
        gamAdPlayerAdapter = VmaxGamAdExoPlayerAdapter(context!!, playerView!!, audioManager)
        gamAdPlayerAdapter!!.setVmaxAdHelperListener(vmaxAdHelperListener)
        // Create ad display container for ads_manager rendering.
        sdkFactory = ImaSdkFactory.getInstance()
        val adDisplayContainer: AdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(childAdPlayerContainer!!, gamAdPlayerAdapter!!)

        val settings = sdkFactory?.createImaSdkSettings()

        Handler(Looper.getMainLooper()).post {
            // Create an ads_manager loader.
            adsLoader = sdkFactory?.createAdsLoader(context!!, settings!!, adDisplayContainer)
            // Only LOAD-type errors that arrive before the timeout count as prepare failures;
            // other error types are ignored by this listener.
            adsLoader?.addAdErrorListener { adErrorEvent: AdErrorEvent ->
                if(!(isPrepareTimedOut) && adErrorEvent.error.errorType == AdError.AdErrorType.LOAD){
                    isError = true
                    VmaxLogger.showErrorLog("Ad_Error: ${adErrorEvent.error.message}")
                    if (vmaxAdHelperListener != null) {
                        returnOnPrepareFailed(adErrorEvent.error)
                    }
                }
            }

            // Listeners are attached inside the posted block before requestAds runs, so the loaded
            // callback cannot be missed.
            adsLoader?.addAdsLoadedListener { adsManagerLoadedEvent: AdsManagerLoadedEvent ->
                adsManager = adsManagerLoadedEvent.adsManager
                // Handle errors.
                adsManager?.addAdErrorListener { adErrorEvent: AdErrorEvent ->
                    if (!(isPrepareTimedOut) && adErrorEvent.error.errorType == AdError.AdErrorType.LOAD) {
                        isError = true
                        VmaxLogger.showErrorLog("Ad Error: ${adErrorEvent.error.message}")
                        // The failing break is discarded before the failure is reported through
                        // returnOnPrepareFailed.
                        adsManager?.discardAdBreak()
                        if (vmaxAdHelperListener != null) {
                            returnOnPrepareFailed(adErrorEvent.error)
                        }
                    }
                }
                adsManager?.addAdEventListener(this) // pass this class

                val adsRenderingSettings: AdsRenderingSettings =ImaSdkFactory.getInstance().createAdsRenderingSettings()
                // Preloading is enabled so that media can buffer after init, ahead of the LOADED
                // event and show().
                adsRenderingSettings.enablePreloading = true
                // Initialize the ads_manager.
                adsManager?.init(adsRenderingSettings)
            }
            requestAds()
        }
    }

    private fun startCachePrepareTimer() {
        VmaxLogger.showDebugLog("IMA : Starting preparation timeout of $mediaLoadTimeout seconds")
        // Ticks are ignored, and only onFinish acts, reporting a timeout when the ad has neither
        // loaded nor failed; it also flags the adapter as timed out.
        adCacheLimitTimer = object : CountDownTimer(mediaLoadTimeout * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!isPrepared && !isError) {
                    VmaxLogger.showDebugLog("IMA ad request Timed out ")
                    isPrepareTimedOut = true
                    gamAdPlayerAdapter!!.isPreparationTimedOut = true
                    val prepareError = VmaxMediationError(6003, "Ad request time out")
                    vmaxAdHelperListener?.onPrepareFailed(prepareError)
                }
            }
        }.start()
    }

    private fun startRenditionTimer() {
        adRenditionStartTimer = object : CountDownTimer(
            10000L,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {

                // After 10 s, a position below 1000 ms counts as a stalled start: 400 ms fails,
                // 1500 ms does nothing. STARTED cancels this timer, so it normally fires only when
                // playback never started.
                if(gamAdPlayerAdapter!=null && gamAdPlayerAdapter!!.currentPosition < 1000){
                    handleRenditionError("Video rendition timeout")
                }
            }
        }.start()
    }

    private fun requestAds() {
        // Create an AdsRequest object to request ads_manager.

        val request: AdsRequest = sdkFactory!!.createAdsRequest()
        request.adTagUrl = vastAdTagUri!!
        // Pass the content progress provider to the request.
        request.contentProgressProvider = ContentProgressProvider {
            if (gamAdPlayerAdapter!!.duration <= 0) {
                return@ContentProgressProvider VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
            VideoProgressUpdate(gamAdPlayerAdapter!!.currentPosition, gamAdPlayerAdapter!!.duration)
        }

        adsLoader!!.requestAds(request)
        // The timeout is counted from the moment the request is issued, not from the call to
        // prepare().
        startCachePrepareTimer()
    }

    private fun parseJson() {
        try {
            // If parsing throws, vmaxAdNetwork is cleared.
            vmaxAdNetwork = Gson().fromJson(adMarkup, VmaxAdNetwork::class.java)
        } catch (e: Exception) {
            // A parse failure leaves vmaxAdNetwork null, which prepare then reports as an empty ad
            // tag URL.
            vmaxAdNetwork = null
            VmaxLogger.showErrorLog("Error parsing Ad network param json : ${e.message}")
            e.printStackTrace()
        }
    }

    private fun cancelCachePrepareTimer() {
        // The reference is cleared after cancelling, so repeated calls are harmless.
        if (adCacheLimitTimer != null) {
            adCacheLimitTimer!!.cancel()
            adCacheLimitTimer = null
        }
    }

    private fun cancelRenditionStartTimer() {
        if (adRenditionStartTimer != null) {
            adRenditionStartTimer!!.cancel()
            adRenditionStartTimer = null
        }
    }

    /**
     * Removes the ad player views from the container and drops the references to both.
     */
    private fun clearContainer() {
        // Children are removed before the child container is detached from the caller's view, and
        // then both references are dropped.
        if (childAdPlayerContainer != null) {
            childAdPlayerContainer!!.removeAllViews()
        }
        if(adPlayerContainer != null){
            adPlayerContainer!!.removeView(childAdPlayerContainer)
        }
        childAdPlayerContainer = null
        adPlayerContainer = null
    }

    /**
     * Only replaces the parsed network data; the ad tag URL already built is kept, but later
     * clicks use the new click URLs because fireClickUrl reads them at click time.
     */
    fun reparseMarkup(adData: String){
        this.adMarkup = adData
        parseJson()
    }
}
