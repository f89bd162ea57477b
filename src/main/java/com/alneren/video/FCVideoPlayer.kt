/*
 * Hosts a video player view inside a RelativeLayout and links it to a shared VideoSession kept by
 * VideoSessionManager. A caller supplies a VideoSource through setPlay or startVideoSession; once
 * playWhenReady is set and the source is ready, afterVideoSourceReceived looks up a SessionHolder,
 * takes the session's PlayerView and registers player and network listeners. Player events arrive
 * as named VideoEvents in onVideoEvent and are turned into factory events for every registered
 * VideoEventListener. Host lifecycle calls and window attach/detach move hostState, and
 * processSessionState combines hostState with the session state to decide whether to load, attach,
 * reload or re-register the session.
 */
package com.alneren.video

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.HostState
import com.alneren.video.models.PlayerType
import com.alneren.video.models.VideoHostType
import com.alneren.video.network.NetworkUtil
import com.alneren.video.session.VideoSessionState
import core.ContentManager
import core.IVideoSessionStateListener
import o.Logger
import core.SessionHolder
import core.SessionRegistry
import core.VideoEvent
import core.VideoEventFactory
import core.VideoEventListener
import core.VideoSession
import core.VideoSessionManager

open class FCVideoPlayer : RelativeLayout, IVideoSessionStateListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The style resource argument is always 0, so only attributes and defStyle shape the view.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle, 0)

    companion object {
        private const val TAG = "FCVideoPlayer"

        @JvmStatic
        fun removeVideoSession(videoSource: VideoSource) {
            VideoSessionManager.removeSession(videoSource)
        }

        // Looks up the event by name (a null name throws) and sends a matching factory event;
        // names not listed here are ignored.
        private fun FCVideoPlayer.onVideoEvent(op: VideoEvent) {
            val function = op.name()!!
            when (function) {
                "didSetVideo" -> {
                    handleVideoSet();
                }
                "adBreakStarted" -> {
                    dispatchEvent(eventFactory.breakStarted(op.data()))
                }
                "adStarted" -> {
                    dispatchEvent(eventFactory.started(op.data()))
                }
                "adAnalyticsUpdate" -> {
                    dispatchEvent(eventFactory.analyticsUpdate())
                }
                "event_exit_fullscreen" -> {
                    dispatchEvent(eventFactory.exitFullscreen())
                }
                "event_enter_fullscreen" -> {
                    dispatchEvent(eventFactory.enterFullscreen())
                    dispatchEvent(eventFactory.fullscreenChanged())
                }
                "onFirstFrameRendered" -> {
                    dispatchEvent(eventFactory.firstFrame())
                }
                "update_buffer_progress" -> {
                    val value = op.param("percentComplete") as Int?
                    dispatchEvent(eventFactory.bufferProgress(value))
                }
                "event_rewind_button_clicked" -> {
                    dispatchEvent(eventFactory.rewindClicked())
                }
                "ad_timer_start" -> {
                    dispatchEvent(eventFactory.adTimerStarted())
                }
                "adEnded" -> {
                    dispatchEvent(eventFactory.ended())
                }
                "buffering_completed" -> {
                    dispatchEvent(eventFactory.bufferingCompleted())
                }
                "buffering_started" -> {
                    dispatchEvent(eventFactory.bufferingStarted())
                }
                "video_loaded" -> {
                    // Stores the player's source as this view's source; a null or non-VideoSource
                    // parameter throws here.
                    videoSource = op.param("videoSource") as VideoSource
                }
                "adBreakEnded" -> {
                    dispatchEvent(eventFactory.breakEnded())
                }
                "adSkipped" -> {
                    dispatchEvent(eventFactory.skipped())
                }
                "end" -> {
                    // "end" is forwarded only for MOBILE sessions, and it then drops this view's
                    // callback from the session that VideoSessionManager holds for the current
                    // source.
                    if (sessionHolder?.session()?.playerType() == VideoHostType.MOBILE) {
                        dispatchEvent(eventFactory.end(VideoHostType.MOBILE))
                        detachSession(videoSource)
                    }
                }
                "play" -> {
                    if (sessionHolder?.session() != null) {
                        if (sessionHolder!!.session()!!.playerType() == VideoHostType.MOBILE) {
                            // playerView!! throws if a "play" event arrives after the player view
                            // was cleared or never set.
                            dispatchEvent(eventFactory.play(VideoHostType.MOBILE, isPlayingNow, isLongVideo, playerView!!.info))
                        }
                        // only on the first play event
                        if (firstPlay) {
                            firstPlay = false
                            if (isLongVideo) {
                                sessionHolder!!.session()!!.reloadPlayer();
                            }
                        }
                    }
                }
                "pause" -> {
                    if (sessionHolder?.session()?.playerType() == VideoHostType.MOBILE) {
                        dispatchEvent(eventFactory.pause(VideoHostType.MOBILE))
                    }
                }
                "ready" -> {
                    dispatchEvent(eventFactory.ready())
                }
                "adTrackingEvent" -> {
                    dispatchEvent(eventFactory.trackingEvent())
                }
                "onTrackSelected" -> {
                    dispatchEvent(eventFactory.trackSelected(op.data()))
                }
                "onCuePointsChanged" -> {
                    dispatchEvent(eventFactory.cuePointsChanged(op.data()))
                }
                "preroll_loading_end" -> {
                    dispatchEvent(eventFactory.prerollEnd())
                }
                "preroll_loading_start" -> {
                    dispatchEvent(eventFactory.prerollStart())
                }
                "adTapped" -> {
                    dispatchEvent(eventFactory.tapped())
                }
                "progress" -> {
                    // Duration and playhead come in as Int and are widened to Long; the buffered
                    // and current positions are read live from the player view.
                    val position = (op.param("playheadPosition") as Int?)?.toLong()
                    val duration = (op.param("duration") as Int?)?.toLong()
                    val buffered = bufferedPosition
                    val current = playbackPosition
                    val active = isPlaybackActive
                    dispatchEvent(VideoEventFactory.progress(position, duration, buffered, current, active, playerView!!.isBuffering))
                }
                "videoInfoKnown" -> {
                    val info = op.data()
                    dispatchEvent(VideoEventFactory.videoInfo(info))
                    // Bit rate is applied again once video info is known, so a fixed rate or range
                    // chosen earlier reaches the player.
                    applyBitRate()

                }

                "change_duration" -> {
                    val duration = (op.param("duration") as Int?)?.toLong()
                    dispatchEvent(VideoEventFactory.getDuration(duration))
                }

            }
        }

        private fun FCVideoPlayer.onNetworkChanged(networkState: Int) {
            log(Log.INFO, "networklistener $networkState")

            // Posts to the main looper so that setPlay and the listener dispatch run on the main
            // thread, whatever thread NetworkUtil reports from.
            Handler(Looper.getMainLooper()).post {
                onNetworkResult(networkState)
            }
        }

        private fun FCVideoPlayer.onNetworkResult(networkState: Int) {
            // A state of 0 stops playback and reports a NO_INTERNET error; any other value resumes
            // through setPlay(true), which does nothing until a source has been set.
            when (networkState) {
                0 -> {
                    setPlay(false)
                    dispatchEvent(VideoEventFactory.error("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", "Network is not available", "NO_INTERNET", HashMap<Any, Any?>()))
                }
                else -> {
                    setPlay(true)
                }
            }
        }
    }

    private val logger: Logger = ContentManager.instance().logger

    private val eventFactory = VideoEventFactory()
    /**
     * Each event goes to every listener in insertion order through dispatchEvent.
     */
    private val listeners = ArrayList<VideoEventListener>()

    private var playerView: PlayerView? = null
    /**
     * Cached so that a player view taken later from a session gets the same volume.
     */
    private var volume: Float = 1.0f
    /**
     * A bitRate of 0 means no fixed rate, and applyBitRate then uses the min/max range instead.
     */
    private var bitRate = 0
    private var maxBitRate = 0
    private var minBitRate = 0

    private var playWhenReady: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value;
        }

    private var hostState: HostState = HostState.CREATED
    private var firstPlay = true
    /**
     * True while a source still waits to be bound to a session; afterVideoSourceReceived clears it
     * so binding runs once per startVideoSession or finished session.
     */
    private var pendingSession = true

    /**
     * Stays uninitialized until a source is given, so reads are guarded with isInitialized.
     */
    private lateinit var videoSource: VideoSource
    private var sessionHolder: SessionHolder? = null

    /**
     * Guarded by synchronized(this) so player and network listeners are added at most once until
     * unregisterForEvents clears it.
     */
    private var registered: Boolean = false

    /**
     * Set by onHostPause and read by onHostResume so the registry is resumed only after a pause.
     */
    private var wasPaused: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerForEvents()
        log(Log.INFO, TAG, "onAttachedToWindow")

        hostState = HostState.ATTACHED
        // Re-subscribes this view to state changes of any session it already holds.
        sessionHolder?.session()?.setListener(this)
    }

    fun getLogger(): Logger {
        return logger;
    }

    fun startPlayback() {
        playWhenReady = true
        afterVideoSourceReceived()
    }

    fun currentPlayerType(): PlayerType {
        if (::videoSource.isInitialized) {
            return videoSource.playerType
        }
        // With no source yet, ALNEREN is the default type.
        return PlayerType.ALNEREN;
    }

    // no-op
    fun setAutoPlay(play: Boolean) {

    }

    // no-op
    fun setVideoToken(videoToken: String) {

    }

    // no-op
    fun setAsyncVideoProgress() {

    }

    /**
     * Runs only once a source is set, the source reports ready and a bind is pending; otherwise it
     * does nothing.
     */
    private fun afterVideoSourceReceived() {
        log(Log.INFO, TAG, "afterVideoSourceReceived");
        if (::videoSource.isInitialized) {

            if (videoSource.isReady && pendingSession) {

                log(Log.INFO, TAG, "afterVideoSourceReceived  success");
                pendingSession = false;
                setBackgroundColor(Color.BLACK);

                // The holder is kept only when it has a session for this exact source object
                // (identity, not equals); else VideoSessionManager supplies a matching holder.
                if (sessionHolder?.session() == null || sessionHolder?.source() !== videoSource) {
                    sessionHolder = VideoSessionManager.findMatchingSession(videoSource, this)
                }

                // While the session is still LOADING, stop here before taking its player view.
                if (sessionHolder?.session() != null && sessionHolder!!.session()!!.state() == VideoSessionState.LOADING) {
                    return;
                }

                // we expect the session to have a player, otherwise this is
                // an error
                unregisterForEvents()
                // Throws if the manager found no holder or session, since both are dereferenced
                // with !!.
                this.playerView = sessionHolder!!.session()!!.player();
                playerView?.setVolume(volume)
                registerForEvents()

                sessionHolder!!.session()!!.setListener(this)
                this.processSessionState(sessionHolder!!.session())

                this.resumeHostState();

                dispatchEvent(eventFactory.sessionAttached())
            }
        }
    }

    /**
     * A CREATED or ATTACHED host is promoted to RESUMED first, so the check below passes for a
     * freshly shown view.
     */
    private fun processSessionState(session: VideoSession?) {

        log(Log.INFO, TAG, "processNextVideoSessionState ${session?.state()} $hostState")
        if (hostState == HostState.ATTACHED || hostState == HostState.CREATED) {
            hostState = HostState.RESUMED
        }

        // Acts only when the held session is not PLAYING and the host is resumed or the session is
        // cast-connected; sessionHolder's session is dereferenced with !!, so a holder without a
        // session throws.
        if (sessionHolder != null && sessionHolder!!.session()!!.state() !== VideoSessionState.PLAYING && session != null && (hostState === HostState.RESUMED || session.isCastConnected)) {

            when (session.state()) {
                VideoSessionState.LOADED -> attachSession(session)
                VideoSessionState.PAUSED -> {
                    this.reloadSession()
                    session.addCallback(this.sessionCallback)
                }
                VideoSessionState.CREATED -> session.load()
                VideoSessionState.SUSPENDED -> registerSession(session)
                else -> {
                }
            }
        }
    }


    // handles the didSetVideo event
    private fun handleVideoSet() {
        // Returns quietly if no player view is bound yet.
        val playerVideoView = playerView ?: return

        applyBitRate()
        setResizeMode(0)
        setScalingMode(1)

        // report the player state
        dispatchEvent(VideoEventFactory.getState(playerVideoView.state));
        onVideoLoaded();
    }

    fun setPlay(play: Boolean) {
        if (::videoSource.isInitialized) {
            this.setPlay(play, videoSource)
        }
    }

    /**
     * play=true with a new, unset, finished or failed source starts binding; otherwise, if the
     * held session is not the manager's active one, it re-runs the state logic and stops, else it
     * only adds the session callback.
     */
    fun setPlay(play: Boolean, newSource: VideoSource) {
        log(Log.INFO, TAG, "setPlay $play");
        if (play) {
            if (shouldReuseSession(newSource)) {
                this.startVideoSession(newSource)
            } else {
                if (this.sessionHolder?.session() != null) {
                    val activeSession: VideoSession? = VideoSessionManager.activeSession()
                    if (activeSession != sessionHolder!!.session()) {

                        val session = sessionHolder!!.session()!!
                        this.processSessionState(session)
                        return
                    }
                }
                if (sessionHolder?.session() != null) {
                    sessionHolder!!.session()!!.addCallback(this.sessionCallback);
                }
            }
        } else {
            sessionHolder?.session()?.stopPlayback()
        }
    }

    /**
     * Returns true when a new session must be bound: no holder, no source yet, a source not equal
     * to the current one, or a session in FINISHED or ERROR. Example: same source with a PAUSED
     * session gives false.
     */
    private fun shouldReuseSession(newVideoSource: VideoSource): Boolean {
        return (sessionHolder == null ||
                !::videoSource.isInitialized ||
                newVideoSource != videoSource ||
                (sessionHolder?.session()?.state() == VideoSessionState.FINISHED ||
                        sessionHolder?.session()?.state() == VideoSessionState.ERROR));
    }

    fun seekTo(progressTimeInMilliSeconds: Int) {
        sessionHolder?.session()?.seek(progressTimeInMilliSeconds)
    }

    fun reloadSession() {
        sessionHolder?.session()?.reloadPlayer();
    }

    fun setResizeMode(mode: Int) {
        playerView?.setResizeMode(mode)
    }

    fun setScalingMode(mode: Int) {
        playerView?.setScalingMode(mode)
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        playerView?.setVolume(volume)
    }


    fun setBitRate(bitRate: Int) {
        this.bitRate = bitRate
        playerView?.setBitRate(bitRate)
    }


    fun setBitRange(min: Int, max: Int) {
        this.maxBitRate = max
        this.minBitRate = min
        playerView?.setBitRateRange(min, max)
    }

    fun setPlaybackRate(speed: Float) {
        playerView?.setPlayBackRate(speed)
    }

    /**
     * A fixed rate wins over the range; e.g. setBitRange(500, 2000) with bitRate 0 applies
     * 500..2000, and a later setBitRate(800) applies 800 instead.
     */
    private fun applyBitRate() {
        if (bitRate == 0) {
            playerView?.setBitRateRange(minBitRate, maxBitRate)
        } else {
            playerView?.setBitRate(bitRate)
        }
    }

    fun resumeSession() {
        dispatchEvent(eventFactory.getSeek())
    }

    /**
     * Binding waits here until playWhenReady has been set, for example by startPlayback.
     */
    fun startVideoSession(source: VideoSource) {
        this.videoSource = source
        this.pendingSession = true;

        log(Log.INFO, TAG, "startVideoSession $playWhenReady ");
        if (playWhenReady) {
            afterVideoSourceReceived()
        }
    }


    protected fun setPlayWhenReadyFlag(playWhenReadyFlag: Boolean) {
        this.playWhenReady = playWhenReadyFlag;
    }

    //lifecycle management
    fun onHostResume(playWhenReady: Boolean) {
        // The playWhenReady parameter shadows the field and decides whether the session state
        // logic runs again.
        logger.log(Log.INFO, TAG, "onHostResume")
        sessionHolder?.session()?.resumePlayback()
        if (playWhenReady) {
            this.resumeVideoSession(HostState.RESUMED)
        }
        // Paired with onHostPause: refresh and SessionRegistry.resume run only when isCronetReady
        // is false and a pause was seen.
        if (!ContentManager.instance().isCronetReady && wasPaused) {
            ContentManager.instance().refresh()
            SessionRegistry.resume()
        }
        wasPaused = false
    }

    open fun onHostPause() {
        log(Log.INFO, TAG, "onHostPause")
        this.dispatchState(HostState.PAUSED)
        sessionHolder?.session()?.suspendPlayback()

        if (!ContentManager.instance().isCronetReady) {
            ContentManager.instance().refresh()
            SessionRegistry.pause()
        }
        wasPaused = true;

    }

    val isPlayingNow: Boolean
        get() = playerView?.isPlaying ?: false

    fun isAdPlaying(): Boolean = playerView?.isAdPlaying ?: false

    val isPlayerReady: Boolean
        get() = playerView?.isReady ?: false

    /**
     * The source's flag takes precedence; the player view's flag is used only before any source is
     * set.
     */
    val isLongVideo: Boolean
        get() = if (::videoSource.isInitialized) videoSource.isLongVideo else playerView?.isLongVideo ?: false

    private fun resumeVideoSession(hostState: HostState) {
        this.hostState = hostState
        if (canResume()) {
            log(Log.INFO, TAG, "resumeVideoSession")
            this.processSessionState(sessionHolder?.session())
        }
    }

    /**
     * With an active session the new state is stored and a one-time callback is added; otherwise
     * hostState only moves to a value that orders after the current one in HostState.
     */
    private fun dispatchState(hostState: HostState) {
        if (hasActiveSession()) {
            this.hostState = hostState
            sessionHolder!!.session()!!.addCallbackOnce(this.sessionCallback)
        } else if (this.hostState < hostState) {
            this.hostState = hostState
        }
    }

    private val sessionCallback = FCVideoPlayerSessionCallback()

    /**
     * Since && binds tighter than ||, this is true only when a holder exists, it is ready, and
     * hostState is RESUMED or ATTACHED.
     */
    private fun canResume(): Boolean {
        return !(sessionHolder == null || !sessionHolder!!.isReady() || hostState != HostState.RESUMED && hostState != HostState.ATTACHED)
    }

    /**
     * True when a holder exists, is active, and hostState is RESUMED, ATTACHED or DEATTACHED.
     */
    private fun hasActiveSession(): Boolean {
        return !(sessionHolder == null || !sessionHolder!!.isActive() || hostState != HostState.RESUMED && hostState != HostState.ATTACHED && hostState != HostState.DEATTACHED)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log(Log.INFO, TAG, "onDetachedFromWindow")
        this.dispatchState(HostState.DEATTACHED)
    }

    open fun onHostDestroy() {
        // Teardown errors are printed and swallowed, so a failing step skips the rest but does not
        // propagate to the caller.
        try {
            logger.log(Log.INFO, TAG, "onHostDestroy");
            this.hostState = HostState.DESTROYED

            sessionHolder?.session()?.removeCallback(this.sessionCallback)
            unregisterForEvents()
            this.removeAllViews()

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Detach current video session.
     */
    fun detachSession() {
        sessionHolder?.session()?.removeCallback(this.sessionCallback)
    }

    /**
     * Finds the session through VideoSessionManager by source rather than through sessionHolder,
     * so it works for any source, not only the held one.
     */
    fun detachSession(videoSource: VideoSource) {
        VideoSessionManager.sessionOf(videoSource)?.let {
            it.removeCallback(this.sessionCallback)
        }
    }

    fun resetPlayer() {
        playerView?.resetPlayer()
    }

    val bufferedPosition: Long
        get() {
            // Long.MIN_VALUE is returned when no player view is bound, so callers can tell it from
            // a real position of 0.
            var position: Long = Long.MIN_VALUE;

            playerView?.let {
                position = it.bufferPosition
            }
            return position
        }

    val playbackPosition: Long
        get() {
            var position: Long = Long.MIN_VALUE;

            playerView?.let {
                position = it.currentPosition
            }
            return position
        }

    val isPlaybackActive: Boolean
        get() = playerView?.isPlaybackActive ?: false

    /**
     * Used for SUSPENDED sessions: re-adds the session to the manager, listens to the manager's
     * active session (throws if there is none) and reports the player's current duration.
     */
    private fun resumeNewVideoSession() {
        log(Log.INFO, TAG, "resumeNewVideoSession");
        registerForEvents();
        VideoSessionManager.addSession(sessionHolder?.session())

        VideoSessionManager.activeSession()!!.setListener(this)
        val duration = playerView?.duration

        dispatchEvent(VideoEventFactory.getDuration(duration));
        sessionHolder?.session()?.addCallback(this.sessionCallback)

    }

    /**
     * Used for LOADED sessions; unlike resumeNewVideoSession it uses attachCallback and reports no
     * duration.
     */
    private fun startNewVideoSession(session: VideoSession) {
        log(Log.INFO, TAG, "startNewVideoSession");
        registerForEvents();
        VideoSessionManager.addSession(session)
        VideoSessionManager.activeSession()!!.setListener(this)

        session.attachCallback(this.sessionCallback);
    }

    open fun dispatchEvent(videoEvent: VideoEvent) {
        listeners.forEach { it.onEvent(videoEvent) };
    }

    /**
     * Writes under TAG with the prefix, this view's id and the message, so logs of several players
     * can be told apart.
     */
    private fun log(priority: Int, prefix: String, message: String = "") {
        this.logger.log(priority, TAG, "$prefix Id $id $message")
    }

    fun setParams(contextMap: Map<String, Any>) {
        // Needs a source already set, or reading videoSource throws; the map is merged into this
        // source and into the matching session's source before the registry is updated.
        videoSource.params().putAll(contextMap);

        VideoSessionManager.findSessionFor(videoSource)?.let {
            it.source().params().putAll(contextMap)
            ContentManager.instance().refresh();
            SessionRegistry.update(it);
        };
    }

    private fun attachSession(session: VideoSession) {
        // The session becomes active only once VideoSessionManager runs the supplied block.
        VideoSessionManager.prepareSession(session) { startNewVideoSession(session) }
    }

    private fun registerSession(session: VideoSession) {
        VideoSessionManager.prepareSession(session) { resumeNewVideoSession() }
    }

    // hook for subclasses, called after the video has been set
    open fun onVideoLoaded() {
    }

    // hook for subclasses, called after a session has been attached
    open fun resumeHostState() {
    }

    private fun registerForEvents() {
        log(Log.INFO, TAG, "registerForEvents $registered  playerVideoView ${playerView != null}")
        synchronized(this) {
            if (!registered) {
                // With no player view nothing is registered and the flag stays false, so a later
                // call can register once a view is bound.
                playerView?.let {
                    this.registered = true
                    it.addListener(playerListener)
                    NetworkUtil.instance().addListener(this.networkListener);
                }
            }
        }
    }

    private fun unregisterForEvents() {
        log(Log.INFO, TAG, "unregisterForEvents")
        synchronized(this) {
            // Clears the flag even if nothing was registered, and removes the network listener
            // whether or not a player view exists.
            this.registered = false;
            NetworkUtil.instance().removeListener(this.networkListener);

            playerView?.removeListener(playerListener);
        }
    }

    /**
     * Kept as fields so the same listener instances are removed as were added.
     */
    private val playerListener = VideoEventListener { this@FCVideoPlayer.onVideoEvent(it) }

    private val networkListener = NetworkUtil.NetworkListener { this@FCVideoPlayer.onNetworkChanged(it) }

    /**
     * CREATED or LOADED re-runs the state logic; FINISHED releases the holder and marks a bind as
     * pending so the next play looks up a new session; SUSPENDED and RESUMED only drop or restore
     * listeners.
     */
    override fun onSessionStateChanged(session: VideoSession) {
        log(Log.INFO, TAG, "IVideoSessionStateListener ${session.state()}");
        if (session.state() === VideoSessionState.CREATED || session.state() === VideoSessionState.LOADED) {
            this.processSessionState(session);
        } else if (session.state() === VideoSessionState.FINISHED) {
            unregisterForEvents()
            sessionHolder?.release();
            sessionHolder = null;
            pendingSession = true;
        } else if (session.state() === VideoSessionState.SUSPENDED) {
            unregisterForEvents();
        } else if (session.state() === VideoSessionState.RESUMED) {
            registerForEvents();
        }
    }
}
