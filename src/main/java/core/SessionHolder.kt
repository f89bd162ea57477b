package core

import android.view.ViewGroup
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState

/**
 * A host view's hold on the session of one source. Released when the session finishes.
 */
class SessionHolder(private val host: FCVideoPlayer, private val source: VideoSource, private var session: VideoSession?) {

    init {
        // The session's player view is shown in the host that holds it.
        session?.player()?.let { view ->
            if (view.parent !== host) {
                (view.parent as? ViewGroup)?.removeView(view)
                host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    fun session(): VideoSession? = session

    fun source(): VideoSource = source

    fun isReady(): Boolean = session?.let { it.state() != VideoSessionState.ERROR && it.state() != VideoSessionState.FINISHED } == true

    fun isActive(): Boolean = session != null && VideoSessionManager.activeSession() === session

    fun release() {
        session?.setListener(null)
        session = null
    }
}
