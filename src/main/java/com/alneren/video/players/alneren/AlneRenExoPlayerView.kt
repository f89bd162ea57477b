/*
 * An Android view that plays a VideoSource on an ExoPlayer, shows it in an ExoPlayerLayout, and
 * reports playback, buffering and ad events through sendEvent. setVideoSource first attaches the
 * player, the layout and the listeners (initializePlayer), then startVideoSession chooses how ads
 * are served, builds the media source asynchronously, and attachMediaSource prepares the player
 * once the builder reports ready. onPlayerStateChanged turns player state changes into events and
 * keeps the screen on while ready or buffering. playerReleased records whether listeners are
 * attached: initializePlayer runs only while it is true, and clear sets it back to true. Most
 * queries go through playbackController, which is null until initializePlayer and gives -1 or
 * false before then.
 */
package com.alneren.video.players.alneren

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.util.EventLogger
import com.alneren.video.base.VMAX
import com.alneren.video.base.VideoSource
import com.alneren.video.models.PlayerType
import com.alneren.video.players.FCBaseExoPlayerView
import com.alneren.video.players.alneren.dai.GoogleDAIExtensionManager
import core.ClientAdManager
import o.MediaSourceBuilder
import core.PlaybackController
import core.PlayerSdk
import core.VideoEventListener
import core.VideoSession
import core.VmaxAdsController
import core.WatermarkManager
import common.PlayerListener
import androidx.media3.common.C
import androidx.media3.common.Timeline
import o.PlayerErrorMapper
import o.PlayerFactory

/**
 * The view registers itself as the player's listener, so the player's state callbacks reach
 * onPlayerStateChanged on this object.
 */
open class AlneRenExoPlayerView : FCBaseExoPlayerView {
    /**
     * Created in startVideoSession only when videoSource.shouldFetchAd() is true, and released by
     * clear and by each new session.
     */
    private var adsController: VmaxAdsController? = null
    private var bandwidthMeter: BandwidthMeter? = null
    /**
     * The last value passed to updateBuffering, so the start and completed events are sent only
     * when it changes.
     */
    private var buffering = false
    private var daiExtensionManager: GoogleDAIExtensionManager? = null
    /**
     * Keeps the "end" event to one per ended state; it is reset when the player becomes ready
     * again.
     */
    private var endedSent = false
    /**
     * Assigned only when debug logging is enabled during initializePlayer, so clear checks
     * isInitialized before removing it.
     */
    private lateinit var eventLogger: EventLogger
    /**
     * Set through setExoPlayer, or created by initPlayer when still null.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Assigned in startVideoSession; attachMediaSource reads it and runs only from the builder's
     * onReady callback.
     */
    private lateinit var exoPlayerSource: MediaSourceBuilder
    private val exoPlayerLayout: ExoPlayerLayout
    /**
     * Starts at -1, so the first ready state after creation matches none of the ready branches
     * that compare with the previous state.
     */
    private var lastPlaybackState: Int
    /**
     * Defaults come from the SDK settings; initPlayer overwrites both values with whatever it is
     * given.
     */
    private var maxBufferMs: Long
    private var minBufferMs: Long
    private var mapBinder: WatermarkManager? = null
    /**
     * Last values seen in onPlayerStateChanged, used to skip callbacks that repeat both values.
     */
    private var playWhenReady = false
    private var playbackController: PlaybackController? = null
    private var playbackState = 0
    private val keepScreenOn: Boolean
    /**
     * True while no listeners or layout are attached to the player; it starts true so the first
     * setVideoSource attaches them.
     */
    private var playerReleased: Boolean
    private var secondaryAdManager: ClientAdManager? = null
    /**
     * Set when a load starts, and consumed by onVideoLoaded so the loaded notifications fire once
     * per load.
     */
    private var videoLoadPending = false
    /**
     * Set by setVideoSource or restartVideo; the getters check isInitialized because nothing
     * assigns it earlier.
     */
    private lateinit var videoSource: VideoSource

    // Forces a measure and layout pass once the player view has been added.
    private val layoutRunnable: Runnable

    init {
        keepScreenOn = true
        playerReleased = true
        exoPlayerLayout = ExoPlayerLayout(context)
        lastPlaybackState = -1
        maxBufferMs =
            PlayerSdk.getInstance().getSettings().maxBufferMs
        minBufferMs =
            PlayerSdk.getInstance().getSettings().minBufferMs
        // Posted by initializePlayer right after the layout is added as a child.
        layoutRunnable = Runnable { measureAndLayout(this) }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Passes 0 as the default style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)

    /**
     * Goes through getExoPlayer, so asking for the player creates one if none exists yet.
     */
    override fun getPlayer(): Any {
        return getExoPlayer()
    }

    fun setExoPlayer(player: ExoPlayer?) {
        exoPlayer = player
    }

    fun setBandwidthMeter(bandwidthMeter: BandwidthMeter?) {
        this.bandwidthMeter = bandwidthMeter
    }

    override fun setBufferSizes(minBufferMs: Long, maxBufferMs: Long) {
        // The two buffer-for-playback values are not passed on: the player's load control keeps its
        // own fixed thresholds.
        initPlayer(minBufferMs, maxBufferMs, 50000, 50000)
    }

    /**
     * The two Long buffer sizes are narrowed with toInt before reaching the factory, so values
     * above Int.MAX_VALUE wrap around. The factory also receives exoTrackHandler, which
     * initializePlayer later links to the same player.
     */
    fun initPlayer(
        minBufferMs: Long,
        maxBufferMs: Long,
        bufferForPlaybackMs: Int,
        bufferForPlaybackAfterRebufferMs: Int
    ) {
        this.minBufferMs = minBufferMs
        this.maxBufferMs = maxBufferMs
        // A player set through setExoPlayer or an earlier call is reused. The buffer sizes apply
        // only when the player is created here.
        exoPlayer = exoPlayer ?: PlayerFactory.createPlayer(
            this.context.applicationContext,
            minBufferMs.toInt(),
            maxBufferMs.toInt(),
            exoTrackHandler
        )
    }

    /**
     * Each call goes through setBufferSizes and then initPlayer, which creates a player only when
     * none exists. The !! therefore holds once the factory has returned a player, and repeated
     * calls reuse it.
     */
    override fun getExoPlayer(): ExoPlayer {
        this.setBufferSizes(this.minBufferMs, this.maxBufferMs)
        return exoPlayer!!
    }

    /**
     * Returns a new, empty map on every call, so getMetadata is empty as well.
     */
    override fun getPlayerProperties(): Map<String, Any?>? {
        val map: HashMap<String, Any?> = HashMap()
        return map
    }

    /**
     * Routed through setPlayWhenReady, so audio focus and any playing VMAX ad are handled the same
     * way as for other play requests.
     */
    override fun start() {
        log(4, "start called")
        this.setPlayWhenReady(true)
    }

    /**
     * Does nothing before initializePlayer has created the playback controller.
     */
    override fun seekTo(i: Long) {
        log(2, "seekTo")
        playbackController?.seekTo(i)
    }

    /**
     * Unlike pauseExoPlayer, this also pauses the ad managers and clears keep-screen-on.
     */
    override fun pause() {
        log(2, "pause")
        this.setPlayWhenReady(false)
        setKeepScreenOn(false)
    }

    /**
     * Acts on the player alone, leaving audio focus, the ad controller and the secondary ad
     * manager untouched.
     */
    fun pauseExoPlayer() {
        log(2, "pauseExoPlayer")
        val exoPlayer = exoPlayer
        if (exoPlayer != null) {
            if (exoPlayer.playWhenReady) {
                exoPlayer.playWhenReady = false
            }
        }
    }

    /**
     * Audio focus and the VMAX controller are released even when no player was ever attached. The
     * full teardown runs only while listeners are attached, in this order: stop playback, drop the
     * surface and the layout, remove the listeners, stop progress updates, release the ad
     * managers, clear the surface and items, and finally release the player. The finally block
     * marks the player as released even after an exception, so the next setVideoSource attaches
     * everything again.
     */
    override fun clear() {
        log(2, "clear")
        try {
            super.clear()
            lifecycleHelper.abandonAudioFocus()
            val controller = adsController
            controller?.release("clear")
            adsController = null
            if (exoPlayer != null && !playerReleased) {
                log(2, "listener cleared")
                exoPlayer?.let {
                    it.pause()
                    it.stop()
                    exoPlayerLayout.releaseSurface()
                    this.exoPlayerLayout.resetSurfaceView()
                    this.removeView(exoPlayerLayout)
                    it.removeListener(this)
                    it.removeAnalyticsListener(networkTracker)
                    // The logger exists only if debug logging was on at attach time, so both the
                    // flag and isInitialized are checked.
                    if (this::eventLogger.isInitialized && PlayerSdk.getInstance()
                            .isDebugLoggingEnabled()
                    ) {
                        it.removeAnalyticsListener(eventLogger)
                    }
                    playbackController?.stopProgressUpdates()
                    bandwidthMeter?.removeEventListener(networkTracker)
                    secondaryAdManager?.release()
                    this.daiExtensionManager?.release()
                    it.clearVideoSurface()
                    it.clearMediaItems()
                    this.releasePlayer()
                }
            }
        } catch (exception: java.lang.Exception) {
            // On failure part of the teardown may have been skipped, but releasePlayer still runs.
            exception.printStackTrace()
            this.releasePlayer()
        } finally {
            this.playerReleased = true
        }
    }

    /**
     * The player is released and dropped only in MULTIPLE_INSTANCE mode. In any other mode it is
     * kept, and the next getExoPlayer or initPlayer reuses it; after a drop, getExoPlayer creates
     * a new one through the factory.
     */
    private fun releasePlayer() {
        try {
            log(2, "releasePlayer")
            if (PlayerSdk.getInstance()
                    .getSettings().playerInstanceType === PlayerInstanceType.MULTIPLE_INSTANCE
            ) {
                exoPlayer?.release()
                exoPlayer = null
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    override fun seekToLive() {
        log(2, "seekToLive")
        playbackController?.seekToLive()
    }

    fun seekToNearLive(bufferInSeconds: Int) {
        log(2, "seekToNearLive #$bufferInSeconds")
        playbackController?.seekToNearLive(bufferInSeconds)
    }

    /**
     * -1 means no playback controller exists yet; getBufferedDuration, getPosition and getDuration
     * use the same sentinel.
     */
    override fun getLiveOffset(): Long {
        return if (playbackController == null) -1 else playbackController!!.getLiveOffset()
    }

    override fun getBufferedDuration(): Long {
        return if (playbackController == null) -1 else playbackController!!.getBufferedDuration()
    }

    override fun refreshAds() {
        if (this::videoSource.isInitialized) {
            if (videoSource.shouldFetchAd()) {
                val controller = adsController
                if (controller != null) {
                    controller.refresh()
                }
            }
        }
    }

    override fun getPosition(): Long {
        return if (playbackController == null) -1 else playbackController!!.getPosition()
    }

    override fun setBitRateRange(minBitRate: Int, maxBitRate: Int) {
        exoTrackHandler.setBitRange(minBitRate, maxBitRate)
    }

    override fun getVideoSource(): VideoSource? {
        return if (this::videoSource.isInitialized) this.videoSource else null
    }

    override fun getDuration(): Long {
        return if (playbackController == null) -1 else playbackController!!.getDuration()
    }

    /**
     * False for content that is not live, whatever the player reports.
     */
    override fun isCurrentWindowSeekable(): Boolean {
        return if (isLive() && exoPlayer != null) {
            exoPlayer!!.isCurrentWindowSeekable()
        } else false
    }

    override fun isAtLiveEdge(): Boolean {
        return playbackController != null && playbackController!!.isAtLiveEdge()
    }

    override fun isPlaying(): Boolean {
        return exoPlayer != null && exoPlayer!!.isPlaying()
    }

    override fun isLive(): Boolean {
        return playbackController != null && playbackController!!.isLive()
    }

    override fun setResizeMode(resizeMode: Int) {
        log(2, "setResizeMode")
        exoPlayerLayout.setPlayerResizeMode(resizeMode)
    }

    override fun setScalingMode(scalingMode: Int) {
        log(2, "setScalingMode")
        exoPlayer?.setVideoScalingMode(scalingMode)
    }

    /**
     * The VMAX volume is set through a static call, and only while an ads controller exists.
     */
    override fun setVolume(f: Float) {
        log(2, "setVolume", f.toString())
        exoPlayer?.setVolume(f)
        if (adsController != null) {
            VmaxAdsController.setVolume(f)
        }
    }

    /**
     * Returns 0 when there is no player, so isMuted then reports true.
     */
    override fun getVolume(): Float {
        return exoPlayer?.let { it.volume } ?: 0f
    }

    /**
     * The source is stored before initializePlayer, which logs its URL through getVideoSource. A
     * new session then starts on the attached player.
     */
    override fun setVideoSource(videoSource: VideoSource) {
        log(2, "setVideoSource")
        super.setVideoSource(videoSource)
        this.videoSource = videoSource
        initializePlayer()
        startVideoSession()
    }

    /**
     * Keeps the attached player and skips initializePlayer. It reads the current source before
     * replacing it, so setVideoSource must have run first or the lateinit access throws. For
     * client-side truex sources the active ad managers are released here, and startVideoSession
     * releases and replaces them again.
     */
    override fun restartVideo(videoSource: VideoSource) {
        if (this.videoSource.isClientSideTruex()) {
            log(2, "restartVideo")
            if (daiExtensionManager != null) {
                if (daiExtensionManager!!.isActive()) {
                    daiExtensionManager?.release()
                }
            }
            if (secondaryAdManager != null && secondaryAdManager!!.isInitialized()) {
                secondaryAdManager?.release()
            }
        }
        this.videoSource = videoSource
        startVideoSession()
    }

    /**
     * Resets to the default position and prepares the player again, reusing the media source it
     * already holds.
     */
    override fun retryVideo() {
        log(2, "retryVideo")
        exoPlayer?.seekToDefaultPosition()
        exoPlayer?.let {
            it.prepare()
        }
    }

    override fun releaseAdManager() {
        log(4, "releaseAdManager")
        daiExtensionManager?.release()
    }

    override fun getPlayerType(): PlayerType {
        return PlayerType.ALNEREN
    }

    override fun setRepeatMode(repeatMode: Int) {
        exoPlayer?.repeatMode = repeatMode
    }

    /**
     * Does nothing unless the player is detached and already exists; with no player set or
     * created, nothing is attached. It starts playback directly on the player, which bypasses the
     * audio focus check in setPlayWhenReady.
     */
    private fun initializePlayer() {
        if (playerReleased) {
            if (exoPlayer != null) {
                log(4, "initializePlayer", getVideoSource()?.url?.toString())
                addView(exoPlayerLayout)
                exoPlayer?.addListener(this)
                exoPlayer?.addAnalyticsListener(networkTracker)
                exoPlayer?.playWhenReady = true
                playbackController = PlaybackController(this)
                exoPlayerLayout.setPlayer(exoPlayer)
                val mappingTrackSelector = exoTrackHandler
                // The !! relies on the null check above; exoPlayer is a var, so the compiler
                // cannot smart-cast it.
                mappingTrackSelector.setExoPlayer(exoPlayer!!)
                if (PlayerSdk.getInstance().isDebugLoggingEnabled()) {
                    eventLogger =
                        EventLogger(exoTrackHandler.getTrackSelector() as MappingTrackSelector)
                    exoPlayer?.addAnalyticsListener(eventLogger)
                }
                val type = getPlayerMonitor()
                type.attach(exoPlayer!!)
                // Handler() binds to the Looper of the calling thread, so bandwidth events are
                // delivered on that thread.
                bandwidthMeter?.addEventListener(Handler(), networkTracker)
                exoPlayer?.addListener(this)
                playerReleased = false
                this.videoLoadPending = true
                // Posting runs measureAndLayout after the current message, once the new child is
                // in the hierarchy.
                this.post(this.layoutRunnable)
            }
        }
    }

    /**
     * Runs only when a player exists and the source reports isReady. Otherwise the session does
     * not start and no error is raised. Exceptions thrown while the session is set up go to the
     * error handler, but errors reported later through the builder callbacks do not.
     */
    private fun startVideoSession() {
        if (exoPlayer != null && videoSource.isReady) {
            log(2, "startNewVideoSession")
            try {
                val analyticsMetaData = videoSource.wmDetails
                // The watermark is shown only when it is enabled and its token, URL and key are all
                // present.
                if (analyticsMetaData != null && analyticsMetaData.enabled && analyticsMetaData.wmToken != null &&
                    analyticsMetaData.wmUrl != null &&
                    analyticsMetaData.wmKey != null
                ) {
                    mapBinder = WatermarkManager(context, this)

                    setWatermarkHandler(mapBinder!!.getWatermarkHandler())
                    mapBinder!!.setDetails(analyticsMetaData)

                    setQmView(mapBinder!!.createView())
                    exoPlayerLayout.addView(quickMarkView)
                }
                // Managers from the previous session are released before new ones are chosen.
                // adsController is released here but only replaced when the new source fetches
                // ads.
                adsController?.release("startNewVideoSession")
                daiExtensionManager?.release()
                daiExtensionManager = null
                secondaryAdManager?.release()
                secondaryAdManager = null
                // VMAX client-side ads exclude the other two managers. Otherwise the DAI manager
                // and the truex ClientAdManager are chosen independently, so both can exist in one
                // session.
                if (videoSource.shouldFetchAd()) {
                    adsController = VmaxAdsController(
                        context, exoPlayerLayout, this, videoSource
                    )
                } else {
                    if (videoSource.shouldUseServerSideAds()) {
                        daiExtensionManager = GoogleDAIExtensionManager(
                            context,
                            exoPlayerLayout.adViewProvider,
                            this,
                            videoSource.ssai.isEnabled,
                            videoSource.csai.isEnabled
                        )
                    }
                    if (videoSource.isClientSideTruex()) {
                        secondaryAdManager = ClientAdManager(
                            context,
                            exoPlayerLayout.adViewProvider,
                            this,
                            videoSource.ssai.isEnabled
                        )
                    }
                }
                exoPlayerLayout.setVideoSource(videoSource)

                // Either manager may be null here, depending on which ad path was chosen above.
                exoPlayerSource = MediaSourceBuilder(context, daiExtensionManager, secondaryAdManager)

                exoPlayerSource.prepare(videoSource,
                    object : MediaSourceBuilder.MediaSourceCallback {
                        override fun onError() {
                            val map = HashMap<String, Any?>()
                            map["errorCode"] = "ERROR_CODE_AD_LOAD_ERROR"
                            map["retryType"] = PlayerErrorMapper.classify(1000001)
                            sendEvent("onError", map)
                        }

                        override fun onStart() {
                            sendEvent("UrlPrepareStart", HashMap())
                        }

                        // Only this callback leads to attachMediaSource, so the player is prepared
                        // only after the builder succeeds.
                        override fun onReady() {
                            sendEvent("UrlPrepared", HashMap())
                            attachMediaSource()
                        }
                    })
            } catch (exception: java.lang.Exception) {
                getErrorHandler().handleError()
            }
        }
    }

    /**
     * If the builder produced no media source, the player is still prepared and the load still
     * completes. Follow-up URLs are appended to the main source through withFollowups. Passing
     * true to setMediaSource resets the position to the default, and the near-live seek then
     * applies the offset from the settings.
     */
    private fun attachMediaSource() {
        if (exoPlayerSource.mediaSource != null) {
            if (videoSource.followupUrls.isNotEmpty()) {
                exoPlayer?.setMediaSource(
                    exoPlayerSource.withFollowups(
                        exoPlayerSource.mediaSource!!, videoSource.followupUrls
                    ), true
                )
            } else {
                exoPlayer?.setMediaSource(exoPlayerSource.mediaSource!!, true)
            }
        }
        exoPlayer?.prepare()
        playbackController?.setVideoSource(videoSource)
        playbackController?.seekToNearLive(PlayerSdk.getInstance().getSettings().nearLiveOffset)
        videoLoadPending = true
        if (videoSource.shouldFetchAd()) {
            // The cast assumes that csai is a VMAX whenever shouldFetchAd is true; any other type
            // throws here. With pre-roll enabled, content is held paused so the ad can play first.
            if ((videoSource.csai as VMAX).isPreRollEnabled()) {
                this.setPlayWhenReady(false)
            }
            adsController?.onContentPrepared()
        }

        onVideoLoaded()
    }

    override fun releaseSurface() {
        log(2, "releaseSurface")
        exoPlayerLayout.releaseSurface()
    }

    override fun attachSurface() {
        log(2, "attachedToSurface")
        exoPlayerLayout.attachVideoSurface()
    }

    /**
     * Uses the numeric player states 1 idle, 2 buffering, 3 ready and 4 ended, the values of
     * Player.STATE_*. Work is done only when playWhenReady or the state changed, but both are
     * stored on every call. For example, going from buffering to ready sends "ready", then
     * buffering_completed through updateBuffering(false).
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        var stateString = "playWhenReady=$playWhenReady, playbackState=$playbackState"
        if (this.playWhenReady != playWhenReady || this.playbackState != playbackState) {
            if (playbackState != Player.STATE_IDLE) {
                if (playbackState != 2) {
                    if (playbackState != 3) {
                        if (playbackState != 4) {
                            // An unknown state is appended without a separator, giving a log
                            // string such as "playbackState=5unknown".
                            stateString = "${stateString}unknown"
                        } else {
                            stateString = "${stateString}ended"
                            // "end" is sent only if playback was requested and it has not already
                            // been sent for this ended state.
                            if (playWhenReady && !endedSent) {
                                endedSent = true
                                sendEvent("end", HashMap())
                            }
                            this.abandonAudioFocus()
                            setKeepScreenOn(false)
                            this.lastPlaybackState = playbackState
                        }
                    } else {
                        stateString += "ready"
                        endedSent = false
                        sendEvent("ready", HashMap())
                        // Ready after ready sends "pause" if playback is not requested, and "play"
                        // otherwise. Ready after buffering completes the buffering, and ready
                        // after idle or the initial -1 sends only "ready".
                        if (lastPlaybackState == Player.STATE_READY && !playWhenReady) {
                            onPaused()
                        } else if (lastPlaybackState == Player.STATE_READY) {
                            sendPlay()
                        } else if (lastPlaybackState == 2) {
                            updateBuffering(false)
                        }
                        playbackController?.startProgressUpdates()
                        exoTrackHandler.applyBitRate("state ready")
                        this.setKeepScreenOn(
                            this.keepScreenOn
                        )
                        this.lastPlaybackState = playbackState
                    }
                } else {
                    stateString += "buffering"
                    this.lastPlaybackState = playbackState
                    // If buffering was already flagged, updateBuffering sends a progress update
                    // instead of a second start.
                    updateBuffering(true)
                    playbackController?.stopProgressUpdates()
                    setKeepScreenOn(
                        this.keepScreenOn
                    )
                }
            } else {
                stateString += "idle"
                this.lastPlaybackState = playbackState
                playbackController?.stopProgressUpdates()
                // Going idle while playback is still requested leaves the screen-on flag as it
                // was.
                if (!playWhenReady) {
                    setKeepScreenOn(false)
                }
            }
        }
        this.playWhenReady = playWhenReady
        this.playbackState = playbackState
        log(2, "onPlayerStateChanged", stateString)
    }

    /**
     * Called only from attachMediaSource, which sets the flag just before, so each prepared source
     * notifies once. The near-live seek repeats after the notifications' setup; the offset comes
     * from the same setting as before.
     */
    private fun onVideoLoaded() {
        if (this.videoLoadPending) {
            log(2, "videoLoaded")
            this.videoLoadPending = false
            onVideoSet()

            this.notifyVideoSet(videoSource)
            playbackController?.seekToNearLive(PlayerSdk.getInstance().getSettings().nearLiveOffset)
            notifyVideoLoaded(videoSource)
        }
    }

    private fun notifyVideoSet(videoSource: VideoSource) {
        val map = HashMap<String, Any?>()
        // A missing title is sent as an empty name.
        map["name"] = if (videoSource.title != null) videoSource.title as String else ""

        sendEvent("didSetVideo", map)
    }

    override fun onHostPause() {
        super.onHostPause()
        this.setPlayWhenReady(false)
    }

    private fun abandonAudioFocus() {
        lifecycleHelper.abandonAudioFocus()
    }

    private fun sendPlay() {
        sendEvent("play", HashMap())
    }

    override fun onPaused() {
        super.onPaused()
        sendEvent("pause", HashMap())
    }

    /**
     * The player is changed only when the requested value differs from its current one. Starting
     * with no VMAX ad playing asks for audio focus, and content plays only if focus is granted,
     * while the secondary ad manager is resumed either way. Every other case holds content paused.
     * The VMAX ad is then resumed or paused on its own. For example, true while a VMAX ad plays
     * keeps content paused and resumes the ad.
     */
    private fun setPlayWhenReady(z: Boolean) {
        val vMaxPlaying = adsController?.isAdPlaying() ?: false
        log(
            4,
            "setPlayWhenReady ",
            "vMaxPlaying $vMaxPlaying playWhenReady $z"
        )
        if (exoPlayer != null && exoPlayer!!.playWhenReady != z) {

            if (!vMaxPlaying && z) {

                val requestFocus = lifecycleHelper.requestAudioFocus(this)
                if (requestFocus) {
                    exoPlayer?.playWhenReady = true
                    playbackController?.onPlay()
                }
                secondaryAdManager?.resume()

            } else {
                exoPlayer?.playWhenReady = false
                secondaryAdManager?.pause()

            }
        }
        adsController?.let {
            if (it.isAdPlaying()) {
                if (z) {
                    it.resumeAd()
                } else {
                    it.pauseAd()
                }
            }
        }
    }

    /**
     * A change sends buffering_started or buffering_completed. A repeated true sends
     * update_buffer_progress, and a repeated false sends nothing.
     */
    private fun updateBuffering(z: Boolean) {
        if (buffering == z) {
            if (z) {
                sendEvent(
                    "update_buffer_progress", HashMap()
                )
            }
        } else {
            this.buffering = z
            if (z) {
                sendEvent(
                    "buffering_started", HashMap()
                )
            } else {
                sendEvent(
                    "buffering_completed", HashMap()
                )
            }
        }
    }

    /**
     * The session passed in is ignored.
     */
    override fun setVideoSession(videoSession: VideoSession) {
    }

    override fun isAdActive(): Boolean {
        // When a DAI manager exists, its ad-break state decides the answer even if a VMAX
        // controller is also present.
        return if (daiExtensionManager != null) daiExtensionManager!!.isInAdBreak() else (adsController?.isAdActive() ?: false)
    }

    // PlayerView's own contract (what FCVideoPlayer and the sessions call), on this view's members.
    override fun isBuffering(): Boolean = buffering

    override fun getCurrentPosition(): Long = getPosition()

    override fun getBufferPosition(): Long = exoPlayer?.bufferedPosition ?: -1

    override fun loadVideoSource(videoSource: VideoSource) = setVideoSource(videoSource)

    override fun prepare(videoSource: VideoSource) = setVideoSource(videoSource)

    // The start of the current live window in wall-clock ms, C.TIME_UNSET when unknown.
    override fun getWindowStartTime(): Long {
        // Uses the window of the current media item; for a window without wall-clock times,
        // windowStartTimeMs is itself C.TIME_UNSET.
        val player = exoPlayer ?: return C.TIME_UNSET
        val timeline = player.currentTimeline
        if (timeline.isEmpty) return C.TIME_UNSET
        return timeline.getWindow(player.currentMediaItemIndex, Timeline.Window()).windowStartTimeMs
    }

    override fun setWindow(start: Long, end: Long) {}

    override fun play() = start()

    override fun stop() {
        exoPlayer?.stop()
    }

    /**
     * Also true when no player exists, because getVolume returns 0 then.
     */
    override fun isMuted(): Boolean = getVolume() == 0f

    /**
     * release, resetPlayer and close all run the same teardown as clear.
     */
    override fun release() = clear()

    override fun resetPlayer() = clear()

    override fun close() = clear()

    override fun getPlaybackSpeed(): Float = exoPlayer?.playbackParameters?.speed ?: 1f

    override fun selectTrack(index: Int) {}

    override fun setPlayerListener(listener: PlayerListener) {}

    override fun addPlayerListener(listener: PlayerListener) {}

    /**
     * Sends "end" without the endedSent guard used in onPlayerStateChanged.
     */
    override fun onPlaybackEnded() = sendEvent("end", HashMap())

    override fun onAdBreakStarted() = sendEvent("adBreakStarted", HashMap())

    override fun onAdBreakEnded() = sendEvent("adBreakEnded", HashMap())

    /**
     * Returns the raw integer state last stored by onPlayerStateChanged, or 0 before any callback.
     */
    override fun getState(): Any = playbackState

    override fun getMetadata(): Map<String, Any?> = getPlayerProperties() ?: HashMap()

    override fun isAdPlaying(): Boolean = isAdActive()

    override fun skipAd() {}

    override fun setBitRate(bitRate: Int) = updateBitRate(bitRate)

    override fun addListener(listener: VideoEventListener) = addEventListener(listener)

    override fun removeListener(listener: VideoEventListener) = removeEventListener(listener)

    override fun getInfo(): Float = getVolume()

    /**
     * Based on the state cached from callbacks, not on a fresh query to the player.
     */
    override fun isReady(): Boolean = playbackState == Player.STATE_READY

    override fun isLongVideo(): Boolean = this::videoSource.isInitialized && videoSource.isLongVideo

    /**
     * Reports whether playback is requested, which can be true while the player is buffering;
     * isPlaying reports actual playback.
     */
    override fun isPlaybackActive(): Boolean = exoPlayer?.playWhenReady ?: false

    companion object {
        /**
         * Measures with EXACTLY specs at the current width and height, so the view keeps its size,
         * then lays it out at its current bounds. Children added since the last pass are thereby
         * sized without waiting for the next layout pass.
         */
        private fun measureAndLayout(alneRenExoPlayerView: AlneRenExoPlayerView) {
            alneRenExoPlayerView.measure(
                View.MeasureSpec.makeMeasureSpec(alneRenExoPlayerView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(alneRenExoPlayerView.height, View.MeasureSpec.EXACTLY))
            alneRenExoPlayerView.layout(
                alneRenExoPlayerView.left,
                alneRenExoPlayerView.top,
                alneRenExoPlayerView.right,
                alneRenExoPlayerView.bottom
            )
        }
    }
}
