package core

import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.alneren.video.session.VideoSessionState
import o.RemoteMediaManager
import o.VideoSessionController

/**
 * Hands the sessions in SessionRegistry to the views that host them and keeps the one session that
 * plays at a time.
 */
object VideoSessionManager {
    private var activeSession: VideoSession? = null

    /** The registered session of the source, or a new one that the registry then holds. */
    @JvmStatic
    fun findMatchingSession(source: VideoSource, host: FCVideoPlayer): SessionHolder {
        val session = SessionRegistry.sessionFor(source) ?: createSession(source, host).also { SessionRegistry.update(it) }
        return SessionHolder(host, source, session)
    }

    /** A session on a new ExoPlayer view, sized by the player settings; its events go to the host. */
    private fun createSession(source: VideoSource, host: FCVideoPlayer): VideoSession {
        val view = AlneRenExoPlayerView(host.context)
        val settings = PlayerSdk.getInstance().getSettings()
        view.setBufferSizes(settings.minBufferMs, settings.maxBufferMs)
        return VideoSessionController(source, view, RemoteMediaManager(), host, host.getLogger())
    }

    @JvmStatic
    fun activeSession(): VideoSession? = activeSession

    @JvmStatic
    fun addSession(session: VideoSession?) {
        activeSession = session
    }

    @JvmStatic
    fun sessionOf(source: VideoSource): VideoSession? = SessionRegistry.sessionFor(source)

    @JvmStatic
    fun findSessionFor(source: VideoSource): VideoSession? = SessionRegistry.sessionFor(source)

    @JvmStatic
    fun removeSession(source: VideoSource) {
        if (activeSession?.source() == source) activeSession = null
        SessionRegistry.endSession(source)
    }

    /** Stops another session that is still playing, then runs the action. */
    @JvmStatic
    fun prepareSession(session: VideoSession, action: () -> Unit) {
        val previous = activeSession
        if (previous != null && previous !== session && previous.state() != VideoSessionState.SUSPENDED &&
            previous.state() != VideoSessionState.FINISHED) {
            previous.setListener(null)
            previous.stopPlayback()
        }
        activeSession = null
        action()
    }
}
