/*
 * Wraps a video player view for React Native, relaying each player event to JavaScript as a view
 * event keyed by this view's id. Before relaying, it throttles progress events for long videos
 * outside ads and rewrites one error retry type. On load, resume, host lifecycle changes and
 * selected events, it forces every child to be measured and laid out at its own size. It registers
 * itself as a host lifecycle listener when a video loads, and unregisters on host destroy or
 * dropInstance.
 */
package jp.alneren.fancodeplayer

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.alneren.video.FCVideoPlayer
import core.VideoEvent
import o.MapConverter as EventMapper

class RNFCVideoPlayer(context: Context, applicationContext: ReactApplicationContext) :
    FCVideoPlayer(context), LifecycleEventListener {

    private val reactContext = applicationContext

    /**
     * progressTicks counts progress events skipped since the last relayed one. playCount counts
     * progress events relayed since the last pause, and stops rising at maxPlayCount + 1.
     */
    private var progressTicks = 0
    private var playCount = 0
    private val maxProgressTicks = 10
    private val maxPlayCount = 3
    private var lastPlaybackActive = false

    init {
        // Autoplay is turned off at construction, so playback does not start on its own when a
        // source is set.
        setAutoPlay(false)
    }

    override fun resumeHostState() {
        super.resumeHostState()
        requestLayout()
        manuallyLayoutChildren()
        // A large translation Z draws this view above its siblings.
        ViewCompat.setTranslationZ(this, 9999f)
    }

    override fun dispatchEvent(event: VideoEvent) {
        super.dispatchEvent(event)

        // This cast throws if the view was created with a context that is not a ReactContext.
        val context = this.context as ReactContext

        // Outside of ads, long videos forward progress events only when the playback state changed,
        // enough ticks were skipped or the play count is still low
        if (isLongVideo && !isAdPlaying()) {
            if ("progress" == event.type) {
                // Trace: after a pause, playCount is 0, so four progress events pass as playCount
                // rises 0, 1, 2, 3, 4. From then on, each relayed event resets progressTicks to 0
                // and the next ten are skipped as ticks climb to 10. One event in eleven is
                // relayed, unless isPlaybackActive changes in between.
                if (
                    (lastPlaybackActive != isPlaybackActive)
                    || progressTicks >= maxProgressTicks
                    || playCount <= maxPlayCount) {
                    if (playCount <= maxPlayCount) playCount++
                    progressTicks = 0
                    lastPlaybackActive = isPlaybackActive
                } else {
                    // Returning here keeps the event from JavaScript only, because
                    // super.dispatchEvent has already run.
                    progressTicks++
                    return
                }
            }

            if ("pause" == event.type) {
                // A pause resets the count, so the next four progress events after it are relayed
                // unthrottled.
                playCount = 0
            }
        }

        // Report player errors with the source error retry type
        if ("onError" == event.type && "PLAYER_ERROR" == event.data["retryType"]) {
            // The value is replaced in the event's own data map before mapping, so the payload
            // sent to JavaScript carries SOURCE_ERROR.
            event.data["retryType"] = "SOURCE_ERROR"
        }

        // These ad, load, play and pause events also trigger a relayout of the children before the
        // event is relayed.
        val inspectConditions = event.type == "adStarted"
                || event.type == "adBreakStarted"
                || event.type == "adBreakEnded"
                || event.type == "adEnded"
                || event.type == "video_loaded"
                || event.type == "didSetVideo"
                || event.type == "play"
                || event.type == "onFirstFrameRendered"
                || event.type == "pause"

        if(inspectConditions){
            manuallyLayoutChildren()
        }

        // The payload is the converted event data plus a "type" entry, sent with this view's id as
        // the target.
        val map = EventMapper.toWritableMap(event.data)
        map.putString("type", event.type)
        context.getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(id, event.type, map)
    }

    override fun onVideoLoaded() {
        logEvent(level = Log.INFO, prefix = "onInstanceCreated", suffix = "")

        requestLayout()
        manuallyLayoutChildren()

        ViewCompat.setTranslationZ(this, 9999f)

        // Registration happens here rather than at construction, so host lifecycle callbacks reach
        // this view only after a video has loaded.
        reactContext.addLifecycleEventListener(this)
    }

    /**
     * Each child is measured EXACTLY to this view's last measured width and height and placed at
     * the origin. Before this view is first measured, those sizes are 0.
     */
    fun manuallyLayoutChildren() {
        logEvent(level = Log.INFO, prefix = "manuallyLayoutChildren", suffix = "")

        // propagate layout change to all children
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
            )
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    override fun onHostResume() {
        logEvent(level = Log.INFO, prefix = "onHostResume", suffix = "")
        // super.onHostResume is not called; instead the play-when-ready flag is cleared, so
        // returning to the app does not resume playback by itself.
        super.setPlayWhenReadyFlag(false)
        manuallyLayoutChildren()
    }

    override fun onHostPause() {
        logEvent(level = Log.INFO, prefix = "onHostPause", suffix = "")
        super.onHostPause()
        manuallyLayoutChildren()
    }

    override fun onHostDestroy() {
        logEvent(level = Log.INFO, prefix = "onHostDestroy", suffix = "")
        super.onHostDestroy()
        reactContext.removeLifecycleEventListener(this)
    }

    /**
     * Unregisters first so no further host callbacks arrive, then runs the parent's destroy
     * handling and the detach callback.
     */
    fun dropInstance() {
        logEvent(level = Log.INFO, prefix = "onInstanceDropped", suffix = "")

        reactContext.removeLifecycleEventListener(this)
        super.onHostDestroy()
        onDetachedFromWindow()
    }

    private fun logEvent(level: Int, prefix: String, suffix: String) {
        // Message format, for an id of 42: "onHostPause Id 42" followed by suffix.
        getLogger().log(level, "RNFCVideoPlayer", "$prefix Id $id$suffix")
    }
}
