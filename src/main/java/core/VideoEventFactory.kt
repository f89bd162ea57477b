package core

import com.alneren.video.models.VideoHostType
import video.EventBuilder
import video.VideoEventsBuilder

/**
 * The events FCVideoPlayer sends to its listeners, built by VideoEventsBuilder.
 */
class VideoEventFactory {
    private val builder = VideoEventsBuilder()

    fun breakStarted(data: MutableMap<String, Any>): VideoEvent = builder.adBreakStarted(data)
    fun started(data: MutableMap<String, Any>): VideoEvent = builder.adStarted(data)
    fun analyticsUpdate(): VideoEvent = builder.adAnalyticUpdate()
    fun exitFullscreen(): VideoEvent = builder.exitFullscreen()
    fun enterFullscreen(): VideoEvent = builder.enterFullscreen()
    fun fullscreenChanged(): VideoEvent = EventBuilder("fullscreenChanged")
    fun firstFrame(): VideoEvent = builder.onFirstFrameRendered()
    fun bufferProgress(percent: Int?): VideoEvent = builder.updateBufferProgress(percent)
    fun rewindClicked(): VideoEvent = builder.rewindButtonClicked()
    fun adTimerStarted(): VideoEvent = builder.adTimerStart()
    fun ended(): VideoEvent = builder.adEnded()
    fun bufferingCompleted(): VideoEvent = builder.bufferingCompleted()
    fun bufferingStarted(): VideoEvent = builder.bufferingStarted()
    fun breakEnded(): VideoEvent = builder.adBreakEnded()
    fun skipped(): VideoEvent = builder.adSkipped()
    fun end(host: VideoHostType): VideoEvent = builder.end(host)
    fun play(host: VideoHostType, isDvr: Boolean, isLive: Boolean, volume: Float): VideoEvent =
        builder.play(host, isDvr, isLive, volume)
    fun pause(host: VideoHostType): VideoEvent = builder.pause(host)
    fun ready(): VideoEvent = builder.ready()
    fun trackingEvent(): VideoEvent = builder.adTrackingEvent()
    fun trackSelected(data: MutableMap<String, Any>): VideoEvent = builder.onTrackSelected(data)
    fun cuePointsChanged(data: MutableMap<String, Any>): VideoEvent = builder.onCuePointsChanged(data)
    fun prerollEnd(): VideoEvent = builder.prerollLoadingEnd()
    fun prerollStart(): VideoEvent = builder.prerollLoadingStart()
    fun tapped(): VideoEvent = builder.adTapped()
    fun sessionAttached(): VideoEvent = builder.playerAttached()
    fun getSeek(): VideoEvent = builder.seekCompleted()

    companion object {
        /** Positions in milliseconds are sent as seconds; a position not known is left out. */
        @JvmStatic
        fun progress(position: Long?, duration: Long?, buffered: Long, current: Long, active: Boolean, buffering: Boolean): VideoEvent {
            val event = EventBuilder("progress")
            position?.let { event.put("playheadPosition", it / 1000.0) }
            duration?.let { event.put("duration", it / 1000.0) }
            return event.put("currentTime", current / 1000.0).put("bufferedPosition", buffered / 1000.0)
                .put("isPlaybackActive", active).put("isBuffering", buffering)
        }

        @JvmStatic
        fun videoInfo(data: MutableMap<String, Any>): VideoEvent = VideoEventsBuilder.videoInfoKnown(data)

        @JvmStatic
        fun getDuration(duration: Long?): VideoEvent = VideoEventsBuilder.changeDuration(duration)

        @JvmStatic
        fun getState(state: Any?): VideoEvent = EventBuilder("state").put("state", state.toString())

        @JvmStatic
        fun error(code: String, message: String, type: String, failedUrls: Map<*, *>): VideoEvent =
            VideoEventsBuilder.onErrorDetails(code, message, type,
                failedUrls.entries.associate { it.key.toString() to it.value.toString() })
    }
}
