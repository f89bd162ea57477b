package core

import android.content.Context
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.alneren.video.players.alneren.ExoPlayerLayout

/**
 * The ExoPlayer view's VMAX ad controller. The tree's ad manager (o.VMaxAdManager) waits, so no
 * ad break is set up: no ad plays and the content plays on.
 */
class VmaxAdsController(
    private val context: Context,
    private val exoPlayerLayout: ExoPlayerLayout,
    private val player: AlneRenExoPlayerView,
    private val videoSource: VideoSource
) {
    fun onContentPrepared() {}

    fun isAdPlaying(): Boolean = false

    fun isAdActive(): Boolean = false

    fun pauseAd() {}

    fun resumeAd() {}

    fun refresh() {}

    fun release(reason: String) {}

    companion object {
        @JvmStatic
        fun setVolume(volume: Float) {}
    }
}
