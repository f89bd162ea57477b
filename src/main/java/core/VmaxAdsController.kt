package core

import android.content.Context
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import com.alneren.video.players.alneren.ExoPlayerLayout
import o.VMaxAdManager

/**
 * The ExoPlayer view's VMAX ad controller: the view's calls, handed to the tree's ad manager
 * (o.VMaxAdManager, which names them otherwise).
 */
class VmaxAdsController(
    context: Context,
    exoPlayerLayout: ExoPlayerLayout,
    player: AlneRenExoPlayerView,
    videoSource: VideoSource
) {
    private val manager = VMaxAdManager(context, exoPlayerLayout, player, videoSource)

    fun onContentPrepared() = manager.onStartAds()

    fun isAdPlaying(): Boolean = manager.isAdPlaying()

    fun isAdActive(): Boolean = manager.isAdPlaying()

    fun pauseAd() = manager.onPause()

    fun resumeAd() = manager.onResume()

    // VMaxAdManager has no refresh: its breaks are set up once per source.
    fun refresh() {}

    fun release(reason: String) = manager.clear(reason)

    companion object {
        @JvmStatic
        fun setVolume(volume: Float) = VMaxAdManager.updateAppMuted(volume)
    }
}
