package core

import android.content.Context
import androidx.media3.common.AdViewProvider
import com.alneren.video.players.FCBaseExoPlayerView

/**
 * The ExoPlayer view's client-side ad manager (IMA). IMA is an ad service that is not to be had
 * (its stand-in in stubs/ gives no fill), so no ad is requested: the manager is never initialised
 * and pausing or resuming it does nothing.
 */
class ClientAdManager(
    private val context: Context,
    private val adViewProvider: AdViewProvider,
    private val player: FCBaseExoPlayerView,
    private val enabled: Boolean
) {
    fun isInitialized(): Boolean = false

    fun pause() {}

    fun resume() {}

    fun release() {}
}
