package com.alneren.video

import android.app.Application
import android.net.Uri
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoHostType
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import core.SessionRegistry
import core.VideoEvent
import android.os.Looper
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import java.time.Duration
import o.PlayerFactoryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import jp.alneren.fancodeplayer.RNFCVideoPlayer
import video.EventBuilder

/**
 * The player takes its session's player view and sends that view's events on as VideoEvents; its
 * React Native view sends them to JS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FCVideoPlayerTest {
    @Test
    fun hostsSessionAndForwardsPlayerEvents() {
        val context = RuntimeEnvironment.getApplication()
        val sent = ArrayList<VideoEvent>()
        val player = object : FCVideoPlayer(context) {
            override fun dispatchEvent(videoEvent: VideoEvent) { sent.add(videoEvent) }
        }
        player.setVolume(0.5f)
        play(player, "clip")

        assertEquals(listOf("playerAttached", "ready", "play"), sent.map { it.name() })
        assertEquals(0.5, sent[2].param("volume"))
        assertEquals(VideoHostType.MOBILE.toString(), sent[2].param("playerType"))
    }

    /** Its React Native view sends JS the events of a real ExoPlayer view playing a local file to its end. */
    @Test
    fun reactViewSendsLocalFilePlaybackToJs() {
        val received = ArrayList<String>()
        val typed = ArrayList<String>()
        val emitter = object : RCTEventEmitter {
            override fun receiveEvent(id: Int, name: String, map: WritableMap?) {
                received.add(name)
                if (name == "ready") typed.add(name + "/" + map?.getString("type"))
            }
            override fun receiveTouches(name: String, touches: WritableArray, changed: WritableArray) {}
        }
        val react = object : ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
        }
        val source = VideoSource(contentId = "rn-tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(react)))
        val view = AlneRenExoPlayerView(react)
        SessionRegistry.update(FakeSession(source, view))
        val player = RNFCVideoPlayer(react, react)
        player.startPlayback()
        player.startVideoSession(source)
        view.setBufferSizes(50000, 50000)
        view.setVideoSource(source)
        var i = 0
        while (i++ < 400 && !received.contains("end")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertEquals(
            listOf("playerAttached", "buffering_started", "state", "videoInfoKnown", "ready", "buffering_completed", "end"),
            received.filter { it != "progress" })
        assertTrue(received.contains("progress"))
        assertEquals(listOf("ready/ready"), typed)
        view.clear()
    }

    /** Registers a session for a local file, starts it on the player and lets its view report. */
    private fun play(player: FCVideoPlayer, id: String) {
        val source = VideoSource(contentId = id, uri = Uri.parse("file:///sdcard/$id.mp4"))
        val view = FakePlayerView(player.context)
        SessionRegistry.update(FakeSession(source, view))
        player.startPlayback()
        player.startVideoSession(source)
        view.listeners.toList().forEach { it.onEvent(EventBuilder("ready")); it.onEvent(EventBuilder("play")) }
    }
}
