package core

import android.content.Context
import androidx.media3.common.AdViewProvider
import com.alneren.video.base.VideoSource
import com.alneren.video.players.FCBaseExoPlayerView
import o.DaiStreamProvider

/**
 * The ExoPlayer view's client-side ad manager (IMA). IMA is an ad service that is not to be had
 * (its stand-in in stubs/ gives no fill), so no ad is requested: the manager is never initialised
 * and pausing or resuming it does nothing. The media source builder asks it for a DAI stream
 * (as its DaiStreamProvider), which never comes: the request fails.
 */
class ClientAdManager(
    private val context: Context,
    adViewProvider: AdViewProvider,
    private val player: FCBaseExoPlayerView,
    private val enabled: Boolean
) : DaiStreamProvider {
    fun isInitialized(): Boolean = false

    fun pause() {}

    fun resume() {}

    fun release() {}

    override fun requestStream(source: VideoSource, callback: DaiStreamProvider.DaiStreamCallback) {
        callback.onFailure()
    }
}
