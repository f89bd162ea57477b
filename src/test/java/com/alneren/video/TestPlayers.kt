package com.alneren.video

import android.content.Context
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.models.PlayerType
import core.VideoEventListener
import core.VideoSession

/** A player view that does nothing but report what the tests make it report. */
internal class FakePlayerView(context: Context) : PlayerView(context) {
    val listeners = ArrayList<VideoEventListener>()
    val sent = ArrayList<Pair<String, Map<String, Any>>>()
    var vol = 1f
    override fun addListener(listener: VideoEventListener) { listeners.add(listener) }
    override fun removeListener(listener: VideoEventListener) { listeners.remove(listener) }
    override fun setVolume(value: Float) { vol = value }
    override fun getInfo() = vol
    override fun isPlaying() = true
    override fun isLive() = false
    override fun isBuffering() = false
    override fun isMuted() = false
    override fun isReady() = true
    override fun isLongVideo() = false
    override fun isPlaybackActive() = true
    override fun isAdPlaying() = false
    override fun getDuration() = 0L
    override fun getCurrentPosition() = 0L
    override fun getBufferPosition() = 0L
    override fun getWindowStartTime() = 0L
    override fun getPlaybackSpeed() = 1f
    override fun getVideoSource(): VideoSource? = null
    override fun getPlayerType() = PlayerType.ALNEREN
    override fun getState(): Any = "READY"
    override fun getMetadata(): Map<String, Any> = emptyMap()
    override fun setVideoSource(videoSource: VideoSource) {}
    override fun setVideoSession(videoSession: VideoSession) {}
    override fun loadVideoSource(videoSource: VideoSource) {}
    override fun prepare(videoSource: VideoSource) {}
    override fun seekTo(value: Long) {}
    override fun setWindow(start: Long, end: Long) {}
    override fun start() {}
    override fun play() {}
    override fun pause() {}
    override fun stop() {}
    override fun release() {}
    override fun close() {}
    override fun skipAd() {}
    override fun resetPlayer() {}
    override fun setTextTracks(tracks: ArrayList<Map<String, Any>>) {}
    override fun selectTrack(index: Int) {}
    override fun setPlayBackRate(rate: Float) {}
    override fun setSelectedAudioTrack(name: String, index: Any) {}
    override fun setSelectedVideoTrack(name: String, index: Any) {}
    override fun setSelectedTextTrack(name: String, index: Any) {}
    override fun setBitRateRange(minBitRate: Int, maxBitRate: Int) {}
    override fun setBitRate(bitRate: Int) {}
    override fun setResizeMode(mode: Int) {}
    override fun setScalingMode(mode: Int) {}
    override fun setRepeatMode(mode: Int) {}
    override fun setPlayerListener(listener: common.PlayerListener) {}
    override fun addPlayerListener(listener: common.PlayerListener) {}
    override fun onPlaybackEnded() {}
    override fun onAdBreakStarted() {}
    override fun onAdBreakEnded() {}
    override fun sendEvent(eventName: String, metaData: Map<String, Any>) { sent.add(eventName to metaData) }
}
