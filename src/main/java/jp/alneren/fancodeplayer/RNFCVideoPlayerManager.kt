package jp.alneren.fancodeplayer

import app.ReadableMapConverters
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import o.VideoPlayerManager
import o.VmaxAccountInfo

/** Creates RNFCVideoPlayer for JavaScript and hands its props to the player's setters. */
class RNFCVideoPlayerManager : SimpleViewManager<RNFCVideoPlayer>() {
    override fun getName() = "RNFCVideoPlayer"

    override fun createViewInstance(context: ThemedReactContext) = RNFCVideoPlayer(context, context.reactApplicationContext)

    /** The video the player starts its session for, with its ads, DRM and session blocks, read by ReadableMapConverters. */
    @ReactProp(name = "source")
    fun setSource(view: RNFCVideoPlayer, source: ReadableMap) {
        view.startVideoSession(ReadableMapConverters.parseVideoSource(source, view.context.packageName))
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

    /** { id, appKey, key, url, type }: the VMAX account that the player's ad manager initialises the ads SDK with. */
    @ReactProp(name = "vmaxAccountInfo")
    fun setVmaxAccountInfo(view: RNFCVideoPlayer, account: ReadableMap) {
        VideoPlayerManager.getInstance().vmaxAccountInfo = VmaxAccountInfo(account.getString("id"),
            account.getString("appKey")!!, account.getString("key")!!, account.getString("url")!!, account.getString("type")!!)
    }
}
