package jp.alneren.fancodeplayer

import android.net.Uri
import com.alneren.video.base.VideoSource
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

/** Creates RNFCVideoPlayer for JavaScript and hands its props to the player's setters. */
class RNFCVideoPlayerManager : SimpleViewManager<RNFCVideoPlayer>() {
    override fun getName() = "RNFCVideoPlayer"

    override fun createViewInstance(context: ThemedReactContext) = RNFCVideoPlayer(context, context.reactApplicationContext)

    /** { uri, contentId, title }: the video the player starts its session for. */
    @ReactProp(name = "source")
    fun setSource(view: RNFCVideoPlayer, source: ReadableMap) {
        view.startVideoSession(VideoSource(
            contentId = source.getString("contentId"), title = source.getString("title"),
            uri = Uri.parse(source.getString("uri"))))
    }

    @ReactProp(name = "play")
    fun setPlay(view: RNFCVideoPlayer, play: Boolean) {
        if (play) view.startPlayback() else view.setPlay(false)
    }

    @ReactProp(name = "volume", defaultFloat = 1f)
    fun setVolume(view: RNFCVideoPlayer, volume: Float) = view.setVolume(volume)

    @ReactProp(name = "bitRate")
    fun setBitRate(view: RNFCVideoPlayer, bitRate: Int) = view.setBitRate(bitRate)

    @ReactProp(name = "playbackRate", defaultFloat = 1f)
    fun setPlaybackRate(view: RNFCVideoPlayer, rate: Float) = view.setPlaybackRate(rate)

    @ReactProp(name = "resizeMode")
    fun setResizeMode(view: RNFCVideoPlayer, mode: Int) = view.setResizeMode(mode)
}
