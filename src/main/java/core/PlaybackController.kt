package core

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView

/**
 * Position, live-edge and progress handling of an ExoPlayer view's player: seeks, reads positions
 * and, while playback is ready, sends a "progress" event every second.
 */
class PlaybackController(private val view: AlneRenExoPlayerView) {
    private val handler = Handler(Looper.getMainLooper())
    private var videoSource: VideoSource? = null
    private val progress = object : Runnable {
        override fun run() {
            val player = view.getExoPlayer()
            view.sendEvent(
                "progress",
                hashMapOf<String, Any>("playheadPosition" to player.currentPosition.toInt(), "duration" to player.duration.toInt())
            )
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    fun setVideoSource(videoSource: VideoSource) {
        this.videoSource = videoSource
    }

    fun seekTo(positionMs: Long) = view.getExoPlayer().seekTo(positionMs)

    fun isLive(): Boolean = view.getExoPlayer().isCurrentMediaItemLive

    /** Live streams only: to the stream's default (live edge) position. */
    fun seekToLive() {
        if (isLive()) view.getExoPlayer().seekToDefaultPosition()
    }

    /** Live streams only: the given number of seconds behind the live edge; 0 is the edge. */
    fun seekToNearLive(bufferInSeconds: Int) {
        if (!isLive()) return
        val player = view.getExoPlayer()
        if (bufferInSeconds <= 0 || player.duration == C.TIME_UNSET) {
            player.seekToDefaultPosition()
        } else {
            player.seekTo(maxOf(0L, player.duration - bufferInSeconds * 1000L))
        }
    }

    fun getLiveOffset(): Long = view.getExoPlayer().currentLiveOffset

    fun isAtLiveEdge(): Boolean {
        val offset = getLiveOffset()
        return isLive() && offset != C.TIME_UNSET && offset <= LIVE_EDGE_TOLERANCE_MS
    }

    fun getBufferedDuration(): Long = view.getExoPlayer().totalBufferedDuration

    fun getPosition(): Long = view.getExoPlayer().currentPosition

    fun getDuration(): Long = view.getExoPlayer().duration

    fun onPlay() {
        startProgressUpdates()
    }

    fun startProgressUpdates() {
        handler.removeCallbacks(progress)
        handler.post(progress)
    }

    fun stopProgressUpdates() {
        handler.removeCallbacks(progress)
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1000L
        private const val LIVE_EDGE_TOLERANCE_MS = 10_000L
    }
}
