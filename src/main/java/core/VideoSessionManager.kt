package core

import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState

/**
 * Hands the sessions in SessionRegistry to the views that host them and keeps the one session that
 * plays at a time.
 */
object VideoSessionManager {
    private var activeSession: VideoSession? = null

    @JvmStatic
    fun findMatchingSession(source: VideoSource, host: FCVideoPlayer): SessionHolder =
        SessionHolder(host, source, SessionRegistry.sessionFor(source))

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
