/*
 * Plays IMA DAI server-side-inserted ads on a live stream shown in an ExoPlayer-based player view.
 * Construction builds the stream display container with friendly obstructions, hooks a metadata
 * listener that forwards in-stream metadata text to IMA's player callbacks, and creates an ads
 * loader that reports back to this class. requestStream sends a live stream request, and IMA's
 * loaded event brings a StreamManager that onAdsManagerLoaded initializes. IMA then passes the
 * stitched URL through loadUrl to the caller's StreamCallback. Ad events and errors become named
 * player events, and release tears these pieces down.
 */
package o

import android.content.Context
import android.util.Log
import androidx.media3.common.AdViewProvider
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import com.alneren.video.base.DAI
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoType
import com.alneren.video.players.FCBaseExoPlayerView
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.google.ads.interactivemedia.v3.api.StreamRequest
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer
import java.util.ArrayList

class SsaiManager(
    private val context: Context,
    private val adViewProvider: AdViewProvider,
    private val player: FCBaseExoPlayerView,
    private val isLiveStream: Boolean
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener,
    AdsLoader.AdsLoadedListener {

    private val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
    private var currentSource: VideoSource? = null
    private var adsLoader: AdsLoader? = null
    /**
     * Callbacks IMA registers through the VideoStreamPlayer; metadata text and pause or resume are
     * fanned out to each of them.
     */
    private val callbacks = ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback>()
    /**
     * Read once at construction and may be null, so every player call below is guarded.
     */
    private val exoPlayer = player.getExoPlayer()
    private var streamCallback: SsaiManager.StreamCallback? = null
    private var streamManager: StreamManager? = null
    private var displayContainer: StreamDisplayContainer? = null
    private var metadataListener: Player.Listener? = null
    /**
     * True only between a stream manager's init and release.
     */
    var isActive: Boolean = false
        private set

    interface StreamCallback {
        fun onStreamUrl(url: String)
        fun onStreamError()
    }

    init {
        val imaSdkSettings = sdkFactory.createImaSdkSettings()
        imaSdkSettings.setPlayerType("FCVideoPlayer")
        val callback = createVideoStreamPlayer()
        // adViewGroup must be non-null here, or construction throws.
        displayContainer = ImaSdkFactory.createStreamDisplayContainer(
            adViewProvider.adViewGroup!!, callback
        )
        // Registers each overlay with its purpose code mapped by purposeFor, plus a placeholder
        // reason when none is given.
        for (i in 0 until adViewProvider.adOverlayInfos.size) {
            val obstruction = adViewProvider.adOverlayInfos[i]
            displayContainer?.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    obstruction.view,
                    purposeFor(obstruction.purpose),
                    obstruction.reasonDetail ?: "Unknown reason"
                )
            )
        }
        if (player.getQuickMarkView() != null) {
            displayContainer?.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    player.getQuickMarkView()!!,
                    FriendlyObstructionPurpose.OTHER,
                    "Watermarking overlay"
                )
            )
        }
        metadataListener = object : Player.Listener {
            override fun onMetadata(metadata: Metadata) {
                for (i in 0 until metadata.length()) {
                    val entry = metadata[i]
                    log(Log.INFO, "onMetadata", entry.toString())
                    if (entry is TextInformationFrame) {
                        // Only ID3 TXXX frames are forwarded; other ID3 frames are only logged.
                        if ("TXXX" == entry.id) {
                            for (vsCallback in callbacks) {
                                vsCallback.onUserTextReceived(entry.value)
                            }
                        }
                    } else if (entry is EventMessage) {
                        // emsg payloads are decoded as UTF-8 text before forwarding.
                        val messageData = entry.messageData
                        val text = String(messageData, Charsets.UTF_8)
                        for (vsCallback in callbacks) {
                            vsCallback.onUserTextReceived(text)
                        }
                    }
                }
            }
        }
        // Removed again in release, so the player stops calling into this instance.
        exoPlayer?.addListener(metadataListener!!)
        // The loader is bound to the display container built above, so that container must exist
        // first.
        adsLoader = sdkFactory.createAdsLoader(context, imaSdkSettings, displayContainer!!)
        // The listeners are added once, so each request's loaded and error callbacks reach this
        // class once.
        adsLoader?.addAdErrorListener(this)
        adsLoader?.addAdsLoadedListener(this)
    }

    private fun createVideoStreamPlayer(): VideoStreamPlayer {
        return object : VideoStreamPlayer {
            /**
             * Subtitles are ignored; the URL goes only to the StreamCallback from the latest
             * requestStream.
             */
            override fun loadUrl(url: String, subtitles: List<HashMap<String, String>>) {
                log(Log.INFO, "loadUrl", "")
                streamCallback?.onStreamUrl(url)
            }

            override fun pause() {
                exoPlayer?.pause()
            }

            override fun resume() {
                exoPlayer?.play()
            }

            override fun addCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
                callbacks.add(videoStreamPlayerCallback)
            }

            override fun removeCallback(videoStreamPlayerCallback: VideoStreamPlayer.VideoStreamPlayerCallback) {
                callbacks.remove(videoStreamPlayerCallback)
            }

            override fun onAdBreakStarted() {
                log(Log.INFO, "onAdBreakStarted", "")
            }

            override fun onAdBreakEnded() {
                if (exoPlayer !== null) {
                    log(Log.INFO, "onAdBreakEnded", "")
                }
            }

            override fun onAdPeriodStarted() {
                log(Log.INFO, "onAdPeriodStarted", "")
            }

            override fun onAdPeriodEnded() {
                log(Log.INFO, "onAdPeriodEnded", "")
            }

            override fun seek(position: Long) {
                log(Log.INFO, "seek", "")
                exoPlayer?.seekTo(position)
            }

            override fun getContentProgress(): VideoProgressUpdate {
                // Position and duration come from the player view; IMA gets VIDEO_TIME_NOT_READY
                // while no ExoPlayer exists.
                return if (exoPlayer == null) VideoProgressUpdate.VIDEO_TIME_NOT_READY else {
                    VideoProgressUpdate(player.getCurrentPosition(), player.getDuration())
                }
            }

            override fun getVolume(): Int = 100

        }
    }

    /**
     * Each call registers the source's obsView as NOT_VISIBLE (code 4) and replaces
     * streamCallback, so an earlier caller gets no URL or error. After release the loader is null
     * and the request is dropped.
     */
    public fun requestStream(vSource: VideoSource, callback: SsaiManager.StreamCallback) {
        currentSource = vSource
        val obsView = currentSource?.obsView?.get()
        if (obsView != null) {
            val obstruction = sdkFactory.createFriendlyObstruction(
                obsView,
                purposeFor(4),
                "Hidden view"
            )
            displayContainer?.registerFriendlyObstruction(obstruction)
        }
        streamCallback = callback
        adsLoader?.requestStream(buildStreamRequest(currentSource!!))
    }

    private fun buildStreamRequest(vSource: VideoSource): StreamRequest {
        // assetKey must be non-null, and ssai must be a DAI or the cast throws.
        val request: StreamRequest = sdkFactory.createLiveStreamRequest(vSource.assetKey!!, null)
        val daiSSAI = vSource.ssai as DAI
        // Only cust_params is forwarded, and only when its value is a String; all other
        // adTagParams are left out.
        if (daiSSAI.adTagParams.containsKey("cust_params")) {
            val custParams = (vSource.ssai as DAI).adTagParams.getValue("cust_params")
            if (custParams is String) {
                val params = mapOf("cust_params" to custParams)
                request.adTagParameters = params
            }
        }
        // Any video type other than HLS is requested as DASH.
        val format = if (vSource.videoType == VideoType.HLS) {
            StreamRequest.StreamFormat.HLS
        } else {
            StreamRequest.StreamFormat.DASH
        }
        request.format = format
        return request
    }

    override fun onAdEvent(adEvent: AdEvent) {
        log(Log.INFO, "onAdEvent", "event $adEvent")
        // When the mapper returns null, no event is sent.
        val map = app.GoogleDaiV3.AdEventMapper.fromEvent(adEvent, adViewProvider, isLiveStream)

        if (map != null) {
            player.sendEvent(map.name, map.params)
        }
    }

    /**
     * Both the ads loader and the stream manager report here. An error from either one sends
     * liveStreamAdLoadError and then calls onStreamError.
     */
    override fun onAdError(adError: AdErrorEvent) {
        log(
            Log.INFO,
            "onAdError",
            "$adError \\n ${adError.error?.message}\""
        )
        player.sendEvent(
            "liveStreamAdLoadError", hashMapOf<String, Any?>(
                "errorCode" to adError.error?.errorCode?.name,
                "errorMessage" to adError.error?.localizedMessage,
                "stackTrace" to adError.error?.let { ExceptionMapper.toStackTraceString(it) }
            )
        )
        streamCallback?.onStreamError()
    }

    override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
        player.sendEvent("SSAILoaded", hashMapOf())
        // The previous manager is destroyed before it is replaced, so a second load does not leave
        // two managers undestroyed.
        streamManager?.destroy()
        streamManager = event.streamManager
        if (streamManager != null) {
            streamManager!!.addAdErrorListener(this)
            streamManager!!.addAdEventListener(this)
            streamManager!!.init()
            isActive = true
        }
    }

    /**
     * Frees the loader and manager and detaches the metadata listener. Callbacks and the display
     * container are kept, and this instance cannot request streams afterwards.
     */
    fun release() {
        isActive = false
        metadataListener?.let { exoPlayer?.removeListener(it) }
        metadataListener = null
        if (adsLoader != null) {
            adsLoader!!.release()
            adsLoader = null
        }
        if (streamManager != null) {
            streamManager!!.destroy()
            streamManager = null
        }
    }

    /**
     * Forwards the host's pause to each callback IMA registered; resumeCallbacks does the same for
     * resume.
     */
    fun pauseCallbacks() {
        for (callback in callbacks) {
            callback.onPause()
        }
    }

    fun resumeCallbacks() {
        for (callback in callbacks) {
            callback.onResume()
        }
    }

    /**
     * Every message goes to the player SDK logger under one fixed tag, prefixed with the method
     * name.
     */
    fun log(level: Int, methodName: String, message: String?) {
        core.PlayerSdk.getInstance().getLogger()
            .log(level, "GoogleSSAIV3Manager", "$methodName $message")
    }

    // Maps an ad overlay purpose code to the IMA obstruction purpose.
    private fun purposeFor(obstruction: Int): FriendlyObstructionPurpose {
        // Codes other than 1, 2 and 4 map to OTHER, so 3 and unknown codes behave alike;
        // requestStream passes 4 to get NOT_VISIBLE.
        return when (obstruction) {
            1 -> FriendlyObstructionPurpose.VIDEO_CONTROLS
            2 -> FriendlyObstructionPurpose.CLOSE_AD
            3 -> FriendlyObstructionPurpose.OTHER
            4 -> FriendlyObstructionPurpose.NOT_VISIBLE
            else -> FriendlyObstructionPurpose.OTHER
        }
    }
}
