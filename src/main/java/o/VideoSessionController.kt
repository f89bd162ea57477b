/*
 * Wraps one video source, its player view and a remote media manager into a session that tracks a
 * lifecycle state, a playhead and a duration. Public calls such as load, start, play, pause,
 * suspend, stop and the seeks drive the view and move the state through setState, which notifies
 * the listener only when the state really changes. Events from the view come back through
 * handleEvent, and remote media events come back through handleMediaEvent on a Handler; both
 * update the same playhead, duration and state fields. load registers the view listener and the
 * cast listener before giving the source to the view. Whenever castSession is set, most local
 * teardown, state changes and callbacks are skipped.
 */
package o

import android.os.Handler
import android.util.Log
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.DAI
import com.alneren.video.base.DAISDKType
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.alneren.video.remote.SeekRemoteLiveState
import com.alneren.video.session.VideoSessionState
import core.IVideoSessionStateListener as SessionStateListener
import core.SessionCallback
import core.SessionRegistry
import core.VideoEvent
import core.VideoEventListener as VideoEventCallback
import core.VideoSession
import o.Logger as SessionLogger
import video.VideoEventsBuilder as EventFactory

/**
 * The interface methods at the end map onto the public methods. Equality depends only on the video
 * source.
 */
class VideoSessionController(
    private var videoSource: VideoSource,
    private val playerView: PlayerView,
    private val remoteMediaManager: RemoteMediaManager,
    private var player: FCVideoPlayer?,
    private val logger: SessionLogger
) : VideoSession {
    private var castSession: CastSession? = null
    private var state = VideoSessionState.CREATED
    private var hostType = VideoHostType.MOBILE
    private var retryCount = 0
    private var liveDelta = 0L
    /**
     * The playhead starts at 100, and resetSession, updatePosition's fallback and the "end" event
     * all put it back to 100.
     */
    private var playheadPosition = 100L
    /**
     * Falls back to 100 when the source has no duration. resetSession recomputes it the same way.
     */
    private var duration: Long = videoSource.duration?.toLong() ?: 100
    /**
     * seekToLive adds this to the view duration: for a source with a live offset and a view
     * duration of 60000, the target is 65000.
     */
    private val liveOffset = if (videoSource.hasLiveOffset) 5000 else 0
    /**
     * Subtracted on every resumeSession, so a playhead of 30000 resumes at 29000.
     */
    private var rewindOffset = 1000
    private var stateListener: SessionStateListener? = null
    private val eventFactory = EventFactory()
    /**
     * Limits the AUTO_RESTART reloads in handleEvent. retryCount goes back to 0 on each "play"
     * event.
     */
    private val maxRetries = 3
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so
     * handleMediaEvent's body runs on that thread.
     */
    private val handler = Handler()
    /**
     * seekToLive sets this to START under a cast session. handleMediaEvent computes liveDelta only
     * while it is COMPLETED, and then puts it back to IDLE.
     */
    private var liveState = SeekRemoteLiveState.IDLE
    /**
     * The listeners live in fields so that the same instances are later passed to the matching add
     * and remove calls.
     */
    private val videoEventCallback = VideoEventCallback { event -> handleEvent(event) }
    private val castListener: CastListener = RemoteCastListener()
    /**
     * Lets prepareCast add castListener only once until unregisterCastListener clears it.
     */
    private var castRegistered = false
    private val mediaEventCallback = MediaEventCallback { event -> handleMediaEvent(event) }

    /**
     * Enters LOADING before anything else. The view listener is bound before the source is set, so
     * events raised by loading, such as "video_loaded", reach handleEvent.
     */
    override fun load() {
        log(Log.INFO, "Load Session")
        setState(VideoSessionState.LOADING)
        bindEvents()
        prepareCast()
        playerView.setVideoSource(videoSource)
    }

    fun getVideoSource(): VideoSource {
        return videoSource
    }

    /**
     * With a cast session present, nothing happens and the listener is never called. Otherwise the
     * state becomes STARTED and resumeSession continues.
     */
    fun start(listener: SessionCallback) {
        log(Log.INFO, "start Session")
        if (castSession == null) {
            playerView.setVideoSession(this)
            setState(VideoSessionState.STARTED)
            resumeSession(listener)
        }
    }

    /**
     * The registry session always ends. The local stop, the reset and the callback happen only
     * without a cast session.
     */
    fun stop(listener: SessionCallback) {
        log(Log.INFO, "stopSession")
        SessionRegistry.endSession(videoSource)
        if (castSession == null) {
            playerView.stop()
            resetSession()
            listener.onComplete()
        }
    }

    /**
     * The view is always paused. The SUSPENDED state, the registry update and the callback happen
     * only without a cast session.
     */
    fun suspend(listener: SessionCallback) {
        log(Log.INFO, "suspendSession ${videoSource.id}")
        playerView.pause()
        if (castSession == null) {
            markSuspended()
            listener.onComplete()
        }
    }

    /**
     * The first matching branch wins. A SUSPENDED session resumes even when a cast is connected,
     * and an ERROR session with a cast connected goes to checkCastSession instead of reloading.
     */
    fun play(listener: SessionCallback) {
        log(Log.INFO, "play ${videoSource.id}")
        when {
            state == VideoSessionState.PLAYING -> return
            state == VideoSessionState.FINISHED -> start(listener)
            state == VideoSessionState.SUSPENDED -> resumeSession(listener)
            isCastConnected() && state != VideoSessionState.PLAYING -> checkCastSession()
            state == VideoSessionState.ERROR -> {
                // This assigns the field directly instead of calling setState, so the state
                // listener is not told about RESUMED here.
                state = VideoSessionState.RESUMED
                playerView.loadVideoSource(videoSource)
            }

            else -> {
                // PAUSED becomes RESUMED so that refreshIfPlaying acts. States such as LOADED or
                // STARTED fall through it unchanged.
                if (state == VideoSessionState.PAUSED) {
                    state = VideoSessionState.RESUMED
                }
                refreshIfPlaying()
            }
        }
    }

    fun pause() {
        log(Log.INFO, "pause")
        // Skipped after suspend or finish, and while a cast session exists.
        if (state != VideoSessionState.SUSPENDED && state != VideoSessionState.FINISHED && castSession == null) {
            pauseSession()
        }
    }

    fun stopPlayer() {
        playerView.stop()
    }

    override fun reloadPlayer() {
        playerView.retryVideo()
    }

    fun seekTo(position: Int) {
        log(Log.INFO, "seekTo")
        // The playhead is stored before the view seeks. The seekCompleted event goes out only for
        // local playback.
        playheadPosition = position.toLong()
        playerView.seekTo(playheadPosition)
        if (castSession == null) {
            sendToPlayer(eventFactory.seekCompleted())
        }

    }

    fun seekToLive() {
        playerView.seekToLive()
        // The target is the view duration plus liveOffset. It is stored as the playhead whether or
        // not casting is active.
        val seekPosition = playerView.getDuration() + liveOffset
        if (castSession != null) {
            // Under a cast session no completion event is sent. The START value arms the
            // live-delta calculation in handleMediaEvent.
            liveState = SeekRemoteLiveState.START

        } else {
            sendToPlayer(eventFactory.seekCompleted())

        }
        playheadPosition = seekPosition
        log(Log.INFO, "seekToLive ", " seekPosition $seekPosition")
    }

    fun getHostType(): VideoHostType {
        return hostType

    }

    fun resetSession() {
        // The host type and defaults are restored, the view is stopped, remote and cast listeners
        // are dropped, FINISHED is announced, and the session is removed from the registry.
        log(Log.INFO, "resetSession ", " VideoSession")
        setHostType(VideoHostType.MOBILE)
        duration = videoSource.duration?.toLong() ?: 100
        playheadPosition = 100
        playerView.stop()
        clearRemoteSession()
        unregisterCastListener()
        setState(VideoSessionState.FINISHED)
        SessionRegistry.removeSession(videoSource)
    }

    fun setPlayer(player: FCVideoPlayer?) {
        this.player = player
    }

    fun getState(): VideoSessionState = state

    override fun isCastConnected(): Boolean {
        return remoteMediaManager.session.status == 3
    }

    fun getPlayerView(): PlayerView {
        return playerView
    }

    fun setStateListener(listener: SessionStateListener?) {
        stateListener = listener
    }

    private fun sendToPlayer(event: VideoEvent) {
        // Does nothing while no player is attached.
        player?.dispatchEvent(event)
    }

    private fun resumeSession(listener: SessionCallback) {
        log(Log.INFO, "resume session")
        prepareCast() // Register listener for connect/disconnect

        // Rewinds before either branch, so both the local seek and the cast path see the rewound
        // position.
        playheadPosition -= rewindOffset
        if (isCastConnected()) {
            pauseSession()
            // When the cast session already plays this source, the call only seeks to live and
            // returns without calling the listener.
            if (castSession?.source == videoSource) {
                seekToLive()
                return
            } else {
                // pauseForCast calls onComplete synchronously, so RESUMED, onPlaybackStarted and
                // the caller's listener all run before seekToLive at the end.
                object : SessionCallback {
                    override fun onComplete() {
                        setState(VideoSessionState.RESUMED)
                        onPlaybackStarted()
                        listener.onComplete()
                    }

                }.pauseForCast()
            }

        } else {
            // Local path: RESUMED lets refreshIfPlaying start the view and switch to PLAYING
            // before the listener is told.
            setState(VideoSessionState.RESUMED)
            playerView.seekTo(playheadPosition)
            refreshIfPlaying()
            listener.onComplete()
            return
        }

        seekToLive()

    }

    /**
     * As an extension on SessionCallback, onComplete here calls the receiver's callback, after the
     * state is set to PAUSED and the session is paused.
     */
    private fun SessionCallback.pauseForCast() {
        val savedPosition = playheadPosition
        setState(VideoSessionState.PAUSED)
        pauseSession()
        onComplete()
    }



    private fun bindEvents() {
        playerView.addListener(videoEventCallback)
    }

    /**
     * The view is paused and PAUSED is announced, then PLAYING. The play event carries the view's
     * isPlaying flag read after that pause.
     */
    private fun onPlaybackStarted() {
        pauseSession()
        markPlaying()

        sendToPlayer(
            eventFactory.play(
                hostType,
                playerView.isPlaying(),
                playerView.isLive(),
                playerView.getInfo()
            )
        )
    }

    /**
     * The cast listener is dropped here, so a later resumeSession registers it again through
     * prepareCast.
     */
    private fun markSuspended() {
        setState(VideoSessionState.SUSPENDED)
        SessionRegistry.suspendSession(videoSource)
        unregisterCastListener()
    }

    private fun updatePosition(event: VideoEvent) {
        // The parameters are cast as Int?, so a non-null value of another type throws
        // ClassCastException. A missing playhead becomes 100, while a missing duration keeps the
        // old value.
        playheadPosition = (event.param("playheadPosition") as Int?)?.toLong() ?: 100
        val newDuration = event.param("duration") as Int?
        if (newDuration != null) {
            duration = newDuration.toLong()
        }
    }

    private fun markPlaying() {
        setState(VideoSessionState.PLAYING)

    }

    private fun clearRemoteSession() {
        log(Log.INFO, "clearRemoteSession  ", "")
        setHostType(VideoHostType.MOBILE)
        // Unregistering through the safe call does nothing when there is no cast session.
        castSession?.unregister(mediaEventCallback)
        castSession = null

    }

    private fun refreshIfPlaying() {
        // refreshRemoteSession runs while the state is still RESUMED or PLAYING, so its own guard
        // passes before PLAYING is set.
        if (state == VideoSessionState.RESUMED || state == VideoSessionState.PLAYING) {
            refreshRemoteSession()
            playerView.play()
            setState(VideoSessionState.PLAYING)
        }
    }

    private fun refreshRemoteSession() {
        // The guard is repeated because "didSetVideo" calls this directly, in any state.
        if (state == VideoSessionState.RESUMED || state == VideoSessionState.PLAYING)
            SessionRegistry.refreshSession(videoSource)
    }

    private fun pauseSession() {
        playerView.pause()
        // pauseIfActive leaves SUSPENDED, FINISHED and ERROR untouched. Any other state becomes
        // PAUSED.
        pauseIfActive()
    }

    private fun checkCastSession() {
    }


    private fun prepareCast() {
        if (!castRegistered) {
            log(Log.INFO, "registerCastListener ")
            castRegistered = true
            remoteMediaManager.addCastListener(castListener)
        }
    }

    private fun unregisterCastListener() {
        log(Log.INFO, "unregisterCastListener ")
        castRegistered = false
        // The flag is cleared and removal is requested even when the listener was never added.
        remoteMediaManager.removeCastListener(castListener)
    }

    /**
     * The new state is stored before notifying, so a listener reading state() sees it. Setting the
     * same state only logs.
     */
    private fun setState(state: VideoSessionState) {
        log(Log.INFO, "SessionState ", state.toString())
        val old = this.state
        this.state = state
        if (old != state) {
            if (stateListener != null) {
                stateListener?.onSessionStateChanged(this)
            }
        }
    }


    private fun setHostType(hostType: VideoHostType) {
        this.hostType = hostType
        log(Log.INFO, "setVideoHostType")
    }

    private fun pauseIfActive() {
        if (state != VideoSessionState.SUSPENDED &&
            state != VideoSessionState.FINISHED &&
            state != VideoSessionState.ERROR
        ) {
            setState(VideoSessionState.PAUSED)
        }
    }


    /**
     * The message is appended right after the state with no separator, so callers start it with a
     * space.
     */
    private fun log(mode: Int, title: String, message: String = "") {
        logger.log(
            mode,
            "VideoSession",
            "$title videoId ${videoSource.id} videoHostType: $hostType playerType: ${playerView.getPlayerType()}  videoSessionState $state" +
                    message
        )

    }


    private fun handleMediaEvent(accessor: MediaEvent?) {
        // The work is posted to the handler. A null event is ignored only after it has been
        // posted.
        handler.post {
            accessor?.let {
                // The playhead comes from the remote event, but the duration is read from the
                // local view.
                playheadPosition = it.getLong("playheadPosition")
                duration = playerView.getDuration()
                var absolutePlayHeadPosition = playheadPosition
                // One-time live calibration: with a view duration of 120000 and a remote playhead
                // of 115000, liveDelta becomes 5000 and liveState goes back to IDLE. If the
                // playhead is not behind the duration, liveState stays COMPLETED and the next
                // event tries again.
                if (liveState == SeekRemoteLiveState.COMPLETED) {
                    if (playerView.getDuration() > playheadPosition) {
                        liveDelta = playerView.getDuration() - playheadPosition
                        liveState = SeekRemoteLiveState.IDLE
                        log(
                            Log.INFO, "setDelta",
                            "LiveEdge ${playerView.getDuration()} " +
                                    "playHeadPosition $playheadPosition " +
                                    "delta $liveDelta"
                        )

                    }
                }
                // For live views the reported position adds the delta: a remote 116000 with a
                // delta of 5000 is forwarded as 121000.
                if (playerView.isLive()) {
                    absolutePlayHeadPosition = playheadPosition + liveDelta
                }
                // PROGRESS logs at VERBOSE and every other event at INFO, with the same position
                // fields.
                if (it.getEvent() == "PROGRESS") {
                    log(
                        Log.VERBOSE, "mediaEventListener",
                        "progress " +
                                "playHeadPosition $playheadPosition " +
                                "absolutePlayHeadPosition $absolutePlayHeadPosition " +
                                "delta $liveDelta"
                    )
                } else {
                    log(
                        Log.INFO, "mediaEventListener",
                        "${it.getEvent()} " +
                                "playHeadPosition $playheadPosition " +
                                "absolutePlayHeadPosition $absolutePlayHeadPosition " +
                                "delta $liveDelta"
                    )
                }
                when (it.getEvent()) {
                    "PROGRESS" -> sendToPlayer(
                        EventFactory.progress(
                            absolutePlayHeadPosition,
                            duration,
                            playerView.getDuration(),
                            playerView.getBufferPosition(),
                            playerView.isAdPlaying(),
                            playerView.getPlayerType()
                        )
                    )

                    "PAUSED" -> {
                        pauseIfActive()
                        sendToPlayer(eventFactory.pause(hostType))
                    }

                    "FINISHED" -> {
                        // A finish that arrives while suspended is ignored, so a suspended session
                        // is not torn down.
                        if (state != VideoSessionState.SUSPENDED) {
                            sendToPlayer(eventFactory.end(hostType))
                            resetSession()
                        }
                    }

                    "DID_PLAY" -> {
                        // Event names not listed here are only logged.
                        onPlaybackStarted()

                    }

                }


            }
        }
    }


    private fun handleEvent(op: VideoEvent) {
        when (op.name()) {

            "video_loaded" -> {
                // The event's source replaces the current one. A missing value or a different type
                // throws from the cast.
                videoSource = op.param("videoSource") as VideoSource
                setState(VideoSessionState.LOADED)
            }

            "play" -> {
                retryCount = 0
                updatePosition(op)
                markPlaying()

            }

            "pause" -> pauseIfActive()

            "progress" -> updatePosition(op)

            "didSetVideo" -> {
                refreshRemoteSession()
            }

            "end" -> {
                playheadPosition = 100
            }

            "onError" -> {
                // Three AUTO_RESTART errors reload the source. The fourth falls through with the
                // retry count at 3.
                if (op.data()["retryType"] == "AUTO_RESTART" && retryCount < maxRetries) {
                    retryCount++
                    playerView.loadVideoSource(videoSource)
                } else {
                    if (op.data()["retryType"] == "AUTO_RESTART" ||
                        op.data()["retryType"] == "AUTO_RETRY"
                    ) {
                        // The data map is rewritten in place before it is forwarded, so the player
                        // sees SOURCE_ERROR for auto retries.
                        op.data()["retryType"] = "SOURCE_ERROR"
                    }
                    pause()
                    sendToPlayer(
                        EventFactory.onError(
                            op.data()
                        )
                    )
                    // ERROR is announced, but resetSession then sets FINISHED, so the session ends
                    // in FINISHED.
                    setState(VideoSessionState.ERROR)
                    SessionRegistry.endSession(videoSource)
                    resetSession()
                }
            }

            "liveStreamAdLoadError" -> {
                // Server-side ads are disabled on the source, and a DAI source is also switched to
                // NO_SDK before the view restarts with it.
                videoSource.ssai.isEnabled = false
                if (videoSource.ssai is DAI) {
                    (videoSource.ssai as DAI).daiSdkType = DAISDKType.NO_SDK
                }
                playerView.restartVideo(videoSource)
            }

            else -> {}
        }
    }
    override fun source(): VideoSource = videoSource

    override fun player(): PlayerView = playerView

    override fun state(): VideoSessionState = state

    override fun playerType(): VideoHostType = hostType

    override fun setListener(listener: core.IVideoSessionStateListener?) = setStateListener(listener)

    override fun seek(position: Int) = seekTo(position)

    override fun stopPlayback() = stopPlayer()

    /**
     * Both bridges pass idleCallback, whose completion does whatever the interface defaults
     * provide.
     */
    override fun resumePlayback() = play(idleCallback)

    override fun suspendPlayback() = suspend(idleCallback)

    override fun addCallback(callback: SessionCallback) = play(callback)

    override fun addCallbackOnce(callback: SessionCallback) = pause()

    override fun attachCallback(callback: SessionCallback) = start(callback)

    override fun removeCallback(callback: SessionCallback) = stop(callback)

    /**
     * An object with no overrides, so SessionCallback's members must all have default bodies.
     */
    private val idleCallback = object : SessionCallback {}

    /**
     * Two controllers are equal when their video sources are equal, whatever their state or
     * player.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other !is VideoSessionController) {
            false
        } else videoSource == other.getVideoSource()
    }


}
