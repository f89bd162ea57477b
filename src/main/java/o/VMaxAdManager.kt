/*
 * Coordinates client-side ads for one player and video source. At construction it builds a
 * pre-roll manager when pre-rolls are enabled. It also builds one mid-roll manager, chosen by
 * whether the source is live and has a live break interval, and it initialises or configures the
 * ad SDK. onStartAds checks the decoder, fetches pre-roll tags behind a black ad frame and polls
 * once a second through VMaxAdManagerTick until the pre-roll is ready or times out. When the
 * pre-roll ends or is skipped, resumeFromPreRoll starts mid-rolls and resumes content, while the
 * two listeners turn manager callbacks into player events.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.alneren.video.base.VMAX
import com.alneren.video.base.VMAXVastTag
import com.alneren.video.base.VideoSource
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.players.alneren.ExoPlayerLayout
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.enums.LogLevel
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.VmaxAdExternalVastNetwork
import com.dorvero.ng.videohelper.VmaxAdInstreamVideo
import com.dorvero.viewability.VmaxOM
import com.dorvero.vmaxgamvideohelper.VmaxAdGamVideoExo
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Expects videoSource.csai to be a VMAX instance; each cast below, starting in init, throws
 * ClassCastException otherwise.
 */
class VMaxAdManager(
    context: Context,
    private val exoPlayerLayout: ExoPlayerLayout,
    private val player: AlneRenExoPlayerView,
    private val videoSource: VideoSource
) {
    /**
     * Built in init only for a live source with a positive getLiveAdBreakInterval() and a
     * non-empty mid-roll tag list; it is the only mid-roll manager then.
     */
    private var midRollTimerBreak: TimerMidRollAdBreakManager? = null
    /**
     * Created only when pre-roll is enabled at construction and null otherwise, so uses go through
     * ?. except the !! calls made after the poll found it ready.
     */
    private var preRollManager: PreRollAdBreakManager? = null
    /**
     * Built for non-live sources only, and only when mid-roll tag ids exist.
     */
    private var vodMidRollManager: VodMidRollAdInsertionManager? = null
    /**
     * Built for live sources whose break interval is zero or less, and only when mid-roll tag ids
     * exist.
     */
    private var liveMidRollManager: LiveMidRollAdInsertionManager? = null
    /**
     * Read once in init; each start* method builds its manager only when this list is non-empty,
     * and startMidRollProcess later hands it to that manager.
     */
    private var vastTagIds: List<VMAXVastTag> = ArrayList()

    /**
     * One tracker shared by all the managers; its isAdActive decides whether onPause also pauses
     * the pre-roll.
     */
    private val processListener = VmaxMediaAdEventTracker(player as FCBaseExoPlayerView)

    // Seconds waited so far for the pre-roll to become ready
    internal var pendingCount = 0
    /**
     * Cancelling this task also stops its Timer thread through the override in
     * fetchAndPlayPreRoll; VMaxAdManagerTick and clear both cancel it.
     */
    internal var pollTask: TimerTask? = null

    // True while pre-roll ads are being fetched
    internal var adBreakSetupDone = false
    /**
     * Makes startPlayingPreRoll act at most once per manager, even if onStartAds is called again.
     */
    private var preRollProcessed = false
    /**
     * Gates resumePlayerContent: while false, after onPause or clear, the ad frame is hidden but
     * content is not restarted.
     */
    private var playbackActive = true
    private val appContext = context
    /**
     * H.264 decoder type checked in onStartAds before any pre-roll is attempted.
     */
    private val mimeType = "video/avc"
    /**
     * Moves work from the poll Timer thread and the resume steps onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Listener for the mid-roll ad break managers
    private val adListener = object : AdBreakManager.Listener {
        // Mid-roll break start goes straight to the shared mute and pause logic, without the
        // unconditional pause the pre-roll listener adds.
        override fun onEvent(eventData: Map<String, Any>) = onAdBreakStart(eventData)
        // A mid-roll break end resumes content directly and does not start mid-roll processing
        // again, unlike the pre-roll path.
        override fun onBreakEnd(s: String, eventData: Map<String, Any>) {
            log(Log.INFO, "onAdBreakEndImpl $s")
            resumePlayerContent("onAdBreakEndImpl")
            forwardEvent("adBreakEnded", eventData)
        }

        override fun onStarted(eventData: Map<String, Any>) = forwardEvent("adStarted", eventData)
        override fun onEnded(eventData: Map<String, Any>) = forwardEvent("adEnded", eventData)
        override fun onError(e: VmaxError?) {
            // Both error fields may be null, so the map is typed with nullable values.
            val map = HashMap<String, Any?>()
            map["errorCode"] = e?.errorCode
            map["errorMessage"] = e?.errorDescription
            forwardEvent("onAdError", map)
        }

        override fun onClick(eventData: Map<String, Any>) = forwardEvent("adClicked", eventData)
    }

    // Listener for the pre-roll ad break manager
    private val liveEventForwarder = object :
        AdBreakManager.Listener {
        override fun onEvent(eventData: Map<String, Any>) {
            // The pre-roll break pauses content before the shared break-start handling runs.
            player.pauseExoPlayer()
            onAdBreakStart(eventData)
        }

        override fun onBreakEnd(
            s: String, eventData: Map<String, Any>
        ) {
            // Goes through resumeFromPreRoll so that volume is restored, mid-rolls are started and
            // content resumes, in that order.
            resumeFromPreRoll("onAdBreakEnd $s")
            forwardEvent("adBreakEnded", eventData)
        }

        override fun onStarted(eventData: Map<String, Any>) {
            // Each ad start pauses content too, not only the break start.
            player.pauseExoPlayer()
            forwardEvent("adStarted", eventData)
        }

        override fun onEnded(eventData: Map<String, Any>) {
            forwardEvent("adEnded", eventData)
        }

        override fun onError(e: VmaxError?) {
            val map = HashMap<String, Any?>()
            map["errorCode"] = e?.errorCode
            map["errorMessage"] = e?.errorDescription
            forwardEvent("onAdError", map)
        }

        override fun onClick(eventData: Map<String, Any>) {
            forwardEvent("adClicked", eventData)
        }
    }

    init {
        // Must run before the start* calls below, because each builds a mid-roll manager only when
        // this list is non-empty.
        vastTagIds = (videoSource.csai as VMAX).getMidRollVastTagIds()
        setupAdContext(context)
        // For example, live with interval 300 builds the timer manager, live with interval 0
        // builds the live insertion manager, and any non-live source builds the VOD manager.
        if (videoSource.isLive()) {
            if ((videoSource.csai as VMAX).getLiveAdBreakInterval() > 0) {
                startTimerMidRolls()
            } else {
                startLiveMidRolls()
            }
        } else {
            startVodMidRolls()
        }

        // SDK initialisation runs only while no init has succeeded yet and account info exists;
        // the custom data is applied from the success callback.
        if (isInitialised && VideoPlayerManager.getInstance().vmaxAccountInfo != null) {
            val accountInfo = VideoPlayerManager.getInstance().vmaxAccountInfo
            initialize(
                accountInfo, context, false,
                object : VmaxManager.InitializationStatusListener {
                    override fun onSuccess() {
                        VmaxManager.getInstance()!!
                            .vmaxApplication.setCustomData(
                            (videoSource.csai as VMAX).getAdTagParams()
                        )
                    }

                    // On failure initialize has already cleared sdkReady, so forwardToPreRoll will
                    // load nothing and the poll ends by timeout.
                    override fun onFailure(e: VmaxError) {
                    }
                })
        } else {
            // When an earlier init already succeeded, custom data is set at once; when init is
            // still pending or failed, nothing is set here.
            if (sdkReady) {
                VmaxManager.getInstance()!!
                    .vmaxApplication.setCustomData((videoSource.csai as VMAX).getAdTagParams())
            }
        }
    }

    fun getPlayerView(): AlneRenExoPlayerView {
        return player
    }

    fun getAdSource(): VideoSource {
        return videoSource
    }

    /**
     * Builds and wires the pre-roll manager only when pre-roll is enabled, holding the context
     * weakly.
     */
    private fun setupAdContext(context: Context) {
        val preRollEnabled = (videoSource.csai as VMAX).isPreRollEnabled()
        if (preRollEnabled) {
            log(
                Log.INFO,
                "initialisePreRollAdBreakManager $preRollEnabled"
            )
            // An existing manager is kept; init is the only caller, so this normally creates it
            // once.
            if (preRollManager == null) {
                val contextRef: WeakReference<Context> = WeakReference(context)
                preRollManager = PreRollAdBreakManager(contextRef)
            }
            preRollManager?.setListener(liveEventForwarder)
            preRollManager?.setProcessListener(processListener)
            preRollManager?.setAdMetadata((videoSource.csai as VMAX).getAdTagParams())
            // The quick-mark view, when present, becomes the manager's overlay view through a weak
            // reference.
            if (player.quickMarkView != null) {
                val weakRef = WeakReference<View>(player.quickMarkView)
                preRollManager?.setOverlayView(weakRef)
            }
        }
    }

    /**
     * Builds the VOD manager from the source's cue points and mid-roll max duration; its tags and
     * ad container come later, in startMidRollProcess.
     */
    private fun startVodMidRolls() {
        log(
            Log.INFO,
            "initialiseVodMidRollAdBreakManager ${vastTagIds.size}"
        )
        if (vastTagIds.isNotEmpty()) {

            vodMidRollManager = VodMidRollAdInsertionManager(
                WeakReference(
                    appContext
                ),
                player as FCBaseExoPlayerView,
                (videoSource.csai as VMAX).getVodMidRollCuePoints(),
                (videoSource.csai as VMAX).getMidRollMaxDuration()
            )
            vodMidRollManager?.setListener(adListener)
            vodMidRollManager?.setProcessListener(processListener)
            vodMidRollManager?.setAdMetadata((videoSource.csai as VMAX).getAdTagParams())
            if (player.quickMarkView != null) {
                vodMidRollManager?.setOverlayView(WeakReference<View>(player.quickMarkView))
            }
        }
    }

    /**
     * Builds the timer manager from the live break interval; it stays idle until
     * startMidRollProcess calls startMidRolls.
     */
    private fun startTimerMidRolls() {
        log(
            Log.INFO,
            "initialiseTimerBasedMidRollAdBreakManager ${vastTagIds.size}"
        )
        if (vastTagIds.isNotEmpty()) {
            midRollTimerBreak = TimerMidRollAdBreakManager(
                WeakReference(appContext),
                player as FCBaseExoPlayerView,
                (videoSource.csai as VMAX).getLiveAdBreakInterval(),
                (videoSource.csai as VMAX).getMidRollMaxDuration()
            )
            midRollTimerBreak?.setListener(adListener)
            midRollTimerBreak?.setProcessListener(processListener)
            midRollTimerBreak?.setAdMetadata((videoSource.csai as VMAX).getAdTagParams())
            if (player.quickMarkView != null) {
                midRollTimerBreak?.setOverlayView(WeakReference<View>(player.quickMarkView))
            }
        }
    }

    /**
     * The live insertion manager receives the ad frame, the player container and the raw ExoPlayer
     * at construction.
     */
    private fun startLiveMidRolls() {
        log(
            Log.INFO,
            "initialiseLiveMidRollAdBreakManager ${vastTagIds.size}"
        )
        if (vastTagIds.isNotEmpty()) {
            liveMidRollManager = LiveMidRollAdInsertionManager(
                WeakReference(appContext),
                WeakReference(exoPlayerLayout.frameLayout),
                exoPlayerLayout.playerContainer,
                player.getExoPlayer()
            )
            liveMidRollManager?.setListener(adListener)
            liveMidRollManager?.setProcessListener(processListener)
            liveMidRollManager?.setAdMetadata((videoSource.csai as VMAX).getAdTagParams())
            if (player.quickMarkView != null) {
                liveMidRollManager?.setOverlayView(WeakReference<View>(player.quickMarkView))
            }
        }
    }

    private fun forwardToPreRoll(tagIds: List<String>) {
        // Loads only after the SDK reported success; otherwise the poll keeps waiting until its
        // timeout resumes content.
        if (sdkReady) preRollManager?.loadAds(tagIds)
    }

    /**
     * Entry point for ad playback. Without an H.264 decoder, ads are disabled on the source,
     * content starts at once and an onResourceError event is sent.
     */
    fun onStartAds() {
        if (VideoPlayerManager.getInstance()
                .isDecoderAvailable(mimeType)
        ) {
            startPlayingPreRoll()
        } else {
            (videoSource.csai as VMAX).setEnabled(false)
            (videoSource.csai as VMAX).setPreRollEnabled(false)
            // Forced true so resumePlayerContent really starts playback even after an earlier
            // pause.
            playbackActive = true
            resumePlayerContent("startAdsProcess")
            val map = HashMap<String, Any>()
            map["errorCode"] = "VMAX_SKIPPED_DECODER_NOT_AVAILABLE"
            forwardEvent("onResourceError", map)
        }
    }

    /**
     * Decides once per manager whether to play a pre-roll. It is skipped when pre-roll is disabled
     * or a source with the same hash code already started one; every skip goes through
     * resumeFromPreRoll, which also starts mid-rolls.
     */
    private fun startPlayingPreRoll() {
        val preRollMaxDuration = (videoSource.csai as VMAX).getPreRollMaxDuration()
        val isPreRollEnabled = (videoSource.csai as VMAX).isPreRollEnabled()
        val ifPreRollNotPlayed = preRollKeys.contains(videoSource.hashCode()).not()
        val preRollVastTags = (videoSource.csai as VMAX).getPreRollVastTagIds()
        log(
            Log.INFO,
            "startPlayingPreRoll alreadyProcessed $preRollProcessed preRollMaxDuration $preRollMaxDuration isPreRollEnabled $isPreRollEnabled ifPreRollNotPlayed $ifPreRollNotPlayed"
        )
        if (preRollProcessed) return
        if (isPreRollEnabled && ifPreRollNotPlayed) {
            player.sendEvent("preroll_loading_start", HashMap())
            // Only sources with no positive break interval, including all VOD, are remembered:
            // interval 0 marks the source, interval 300 does not, so that source can show a
            // pre-roll again.
            if ((videoSource.csai as VMAX).getLiveAdBreakInterval() <= 0) preRollKeys.add(videoSource.hashCode())
            if (preRollVastTags.isNotEmpty()) {
                val vastTag: MutableList<String> = ArrayList()
                with(receiver = VmaxManager.getInstance()!!) {
                    // Stores the current mute state as the SDK flag before fetchAndPlayPreRoll
                    // forces volume to 0, so it can be restored afterwards.
                    setAppMuted(player.getVolume() != 1.0F)
                }
                with(receiver = preRollVastTags) {
                    forEach {
                        vastTag.add(it.getVastTagId())
                    }
                }
                fetchAndPlayPreRoll(vastTag)
            } else resumeFromPreRoll("startPlayingPreRoll empty defaultVastTagIds")
        } else resumeFromPreRoll("startPlayingPreRoll not enabled or already played")
        // Reached on every path past the early return, skips included, so a second call returns at
        // once.
        preRollProcessed = true
    }

    private fun fetchAndPlayPreRoll(vastTagIds: List<String>) {
        // Cancels any earlier poll and resets the counter; adBreakSetupDone makes isAdPlaying
        // report true while ads are fetched.
        pollTask?.cancel(); pendingCount = 0; adBreakSetupDone = true
        log(
            Log.INFO,
            "fetchAndPlayPreRollAds $vastTagIds ${(videoSource.csai as VMAX).getPreRollMaxDuration()} ${(videoSource.csai as VMAX).getPreRollTimeOut()}"
        )
        // Content is muted and the ad frame is shown in black while ads load.
        player.getExoPlayer().volume = 0F
        exoPlayerLayout.frameLayout.setBackgroundColor(Color.BLACK)
        exoPlayerLayout.frameLayout.visibility = View.VISIBLE
        forwardToPreRoll(vastTagIds)
        // Checks once a second on the main thread whether the pre-roll is ready
        val pollTimer = Timer()
        val pollTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Timer runs on its own thread, so each tick posts the readiness check to the main
                // thread.
                mainHandler.post(VMaxAdManagerTick(this@VMaxAdManager))
            }

            // Stops the Timer thread as well, since cancelling a TimerTask alone leaves its Timer
            // running.
            override fun cancel(): Boolean {
                pollTimer.cancel()
                return super.cancel()
            }
        }
        // First check after 1 s, then every 1 s; with a timeout of 5 the fifth tick, about 5 s in,
        // gives up.
        pollTimer.schedule(pollTask, 1000L, 1000L); this.pollTask = pollTask
    }

    internal fun resumeFromPreRoll(source: String) {
        // Posted because callers include listener callbacks and startPlayingPreRoll; it restores
        // volume from the SDK mute flag and re-enables playback before starting mid-rolls and
        // resuming content.
        mainHandler.post {
            player.sendEvent("preroll_loading_end", HashMap())
            player.getExoPlayer().volume = if (VmaxManager.getInstance()!!.isAppMuted == true) 0F else 1F
            playbackActive = true
            startMidRollProcess()
            resumePlayerContent("onResumeFromPreRollProcess $source")
        }
    }

    /**
     * False while no pre-roll manager exists.
     */
    internal fun isPreRollReady(): Boolean = preRollManager?.isAdReady() == true

    /**
     * Attaches the ad frame, then starts the pre-roll after 500 ms; maxDuration is in seconds and
     * is passed in milliseconds, so 30 becomes 30000.
     */
    internal fun startPlayingPreRollInternal(maxDuration: Int) {
        preRollManager!!.setAdContainer(WeakReference<FrameLayout>(exoPlayerLayout.frameLayout))
        Handler(Looper.getMainLooper()).postDelayed({
            log(Log.INFO, "startPlayingPreRollInternal Looper pre", maxDuration.toString())
            preRollManager!!.startPlaying(maxDuration * 1000)
        }, 500L)
    }

    /**
     * Shared break-start handling: for mid-rolls the current content volume is first saved as the
     * SDK mute flag, and then any break mutes content.
     */
    private fun onAdBreakStart(map: Map<String, Any>) {
        // A map without adBreakPosition is treated as a pre-roll.
        val isMidRoll = map.containsKey("adBreakPosition") && map["adBreakPosition"] != "preroll"
        log(Log.INFO, "onAdBreakStartImpl ", isMidRoll.toString())
        if (isMidRoll) {
            VmaxManager.getInstance()!!.setAppMuted(player.getExoPlayer().volume != 1.0F)
        }
        player.getExoPlayer().volume = 0F
        // Reads as not live, or (key present and TIMER_BASED), because && binds tighter than ||;
        // VOD and timer-based live breaks pause content, while other live breaks only mute.
        if (!videoSource.isLive() || map.containsKey("adBreakTriggerType") && map["adBreakTriggerType"] == "TIMER_BASED") {
            player.getExoPlayer().playWhenReady = false
        }
        forwardEvent("adBreakStarted", map)
    }

    /**
     * Hands tags and the ad container to whichever mid-roll manager init built; when the pre-roll
     * was force-closed, no mid-rolls are started.
     */
    private fun startMidRollProcess() {
        log(
            Log.INFO,
            "startMidRollProcess isLive${videoSource.isLive()} isTimerBased ${(videoSource.csai as VMAX).getLiveAdBreakInterval() > 0} forceCloseAd ${preRollManager?.isForceCloseAd()}"
        )
        if (preRollManager?.isForceCloseAd() == true) return
        if (videoSource.isLive()) {
            if ((videoSource.csai as VMAX).getLiveAdBreakInterval() > 0) {
                midRollTimerBreak?.setAdContainer(WeakReference<FrameLayout>(exoPlayerLayout.frameLayout))
                midRollTimerBreak?.startMidRolls(vastTagIds)
            } else {
                // No ad container is set here, since this manager received its frame at
                // construction.
                liveMidRollManager?.insertAds(vastTagIds)
            }
        } else {
            // The VOD manager was built with the cue points, so here it only receives the
            // container and the tags.
            vodMidRollManager?.setAdContainerRef(WeakReference<FrameLayout>(exoPlayerLayout.frameLayout))
            vodMidRollManager?.setTags(vastTagIds)
        }
    }

    /**
     * Pauses every mid-roll manager, but the pre-roll only while the tracker reports an ad active.
     */
    fun onPause() {
        log(Log.INFO, "onPause")
        playbackActive = false
        liveMidRollManager?.pause()
        vodMidRollManager?.pause()
        midRollTimerBreak?.pause()
        if (processListener.isAdActive) {
            preRollManager?.pause()
        }
    }

    /**
     * Resumes every existing manager unconditionally, unlike onPause.
     */
    fun onResume() {
        log(Log.INFO, "onResume")
        playbackActive = true
        vodMidRollManager?.resume()
        preRollManager?.resume()
        liveMidRollManager?.resume()
        midRollTimerBreak?.resume()
    }

    /**
     * Stops the poll and tears down the managers; the pre-roll, live and VOD managers are paused
     * before release or clear, while the timer manager is only released.
     */
    fun clear(source: String) {
        log(Log.INFO, "clear ", source)
        playbackActive = false
        pollTask?.cancel()
        preRollManager?.pause()
        liveMidRollManager?.pause()
        vodMidRollManager?.pause()
        preRollManager?.release()
        liveMidRollManager?.clear()
        vodMidRollManager?.clear()
        midRollTimerBreak?.release()
    }

    /**
     * Only the pre-roll and live managers receive click reports.
     */
    fun reportAdClick() {
        log(Log.INFO, "reportAdClick")
        preRollManager?.reportAdClick()
        liveMidRollManager?.reportAdClick()
    }

    /**
     * Also true during the pre-roll fetch, through adBreakSetupDone, before any ad has started.
     */
    fun isAdPlaying(): Boolean =
        midRollTimerBreak?.isAdPlaying() == true ||
            preRollManager?.isAdPlaying() == true ||
            liveMidRollManager?.isAdPlaying() == true ||
            vodMidRollManager?.isAdPlaying() == true ||
            adBreakSetupDone

    fun isPreRollPlaying(): Boolean = preRollManager?.isAdPlaying() == true

    /**
     * Always hides the ad frame; it restarts content, restores volume from the SDK mute flag and
     * takes focus only when playbackActive is true.
     */
    private fun resumePlayerContent(reason: String) {
        log(
            Log.INFO,
            "resumePlayerContent $playbackActive $reason ${
                VmaxManager.getInstance()!!
                    .isAppMuted
            }"
        )
        exoPlayerLayout.frameLayout.setBackgroundColor(Color.TRANSPARENT)
        exoPlayerLayout.frameLayout.visibility = View.INVISIBLE
        if (playbackActive) {
            player.start()
            player.getExoPlayer().volume = if (VmaxManager.getInstance()!!.isAppMuted == true) 0F else 1F
            player.requestFocus()
        }
    }

    private fun forwardEvent(event: String, data: Map<String, Any?>) {
        player.sendEvent(event, data)
    }

    /**
     * Shared by every instance in the process.
     */
    companion object {
        // Hash codes of video sources whose pre-roll was already started
        private val preRollKeys = HashSet<Int>()

        // True until the VMAX SDK has been initialised successfully
        var isInitialised: Boolean = true
        /**
         * Set true only by a successful initialize and false by a failed one; it gates pre-roll
         * loading and custom data.
         */
        var sdkReady = false

        @JvmStatic
        fun updateAppMuted(volume: Float) {
            // Any volume other than exactly 1.0 counts as muted; 0.5 marks the app muted.
            VmaxManager.getInstance()!!.setAppMuted(volume != 1.0F)
        }

        @JvmStatic
        fun log(level: Int, methodName: String, message: String = "") {
            VideoPlayerManager.getInstance()
                .logger.log(level, "VMaxAdManager", "$methodName $message")
        }

        /**
         * Acts only while no init has succeeded. It registers the ad types and viewability, sets
         * debug log levels, sets the user id when present and starts SDK init; the callback
         * updates both flags before notifying the caller's listener.
         */
        fun initialize(
            vmaxAccount: VmaxAccountInfo,
            context: Context,
            debug: Boolean,
            listener: VmaxManager.InitializationStatusListener?
        ) {
            if (isInitialised) {
                VmaxAdInstreamVideo.addCustomSignature("CUSTOM_SIGNATURE_1")
                VmaxAdInstreamVideo.addCustomSignature("CUSTOM_SIGNATURE_2")
                with(receiver = VmaxRegistry.instance!!) {
                    addVmaxAd(VmaxAdInstreamVideo::class.java)
                    addVmaxAd(VmaxAdGamVideoExo::class.java)
                    addVmaxAd(VmaxAdExternalVastNetwork::class.java)
                    registerViewability(VmaxOM::class.java)
                }
                val logLevels = ArrayList<LogLevel>()
                // Without debug, the log levels are left unchanged.
                if (debug) {
                    logLevels.add(LogLevel.DEBUG)
                    logLevels.add(LogLevel.ERROR)
                    VmaxLogger.setLogLevels(logLevels)
                }
                if (vmaxAccount.id != null) VmaxManager.getInstance()
                    ?.vmaxUser?.setId(vmaxAccount.id)
                VmaxManager.getInstance()?.initialize(
                    vmaxAccount.appKey,
                    vmaxAccount.key,
                    vmaxAccount.url,
                    vmaxAccount.type,
                    context,
                    object : VmaxManager.InitializationStatusListener {
                        override fun onSuccess() {
                            sdkReady = true
                            isInitialised = false
                            listener?.onSuccess()
                        }

                        override fun onFailure(e: VmaxError) {
                            sdkReady = false
                            listener?.onFailure(e)
                        }
                    })
            }
        }
    }
}
