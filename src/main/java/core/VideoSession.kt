package core

import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.alneren.video.session.VideoSessionState

/**
 * One playback session of a video source on its player view, shared by the views that host it.
 */
interface VideoSession {
    fun source(): VideoSource

    fun player(): PlayerView?

    fun state(): VideoSessionState

    fun playerType(): VideoHostType

    val isCastConnected: Boolean

    fun setListener(listener: IVideoSessionStateListener?)

    fun load()

    fun reloadPlayer()

    fun seek(position: Int)

    fun stopPlayback()

    fun resumePlayback()

    fun suspendPlayback()

    fun addCallback(callback: SessionCallback)

    fun addCallbackOnce(callback: SessionCallback)

    fun attachCallback(callback: SessionCallback)

    fun removeCallback(callback: SessionCallback)
}
