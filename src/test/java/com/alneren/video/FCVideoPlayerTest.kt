package com.alneren.video

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.alneren.video.base.VideoSource
import com.alneren.video.session.VideoSessionState
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import core.SessionRegistry
import java.time.Duration
import jp.alneren.fancodeplayer.RNFCVideoPlayer
import o.PlayerFactoryTest
import o.VideoSessionController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The React Native view plays a local file on the session the program makes for its source: the
 * session plays, the position advances, the player's events reach JS, and the end finishes the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FCVideoPlayerTest {
    @Test
    fun reactViewPlaysLocalFileOnItsOwnSession() {
        val received = ArrayList<String>()
        val positions = ArrayList<Long>()
        lateinit var player: RNFCVideoPlayer
        lateinit var session: VideoSessionController
        var stateAtReady: VideoSessionState? = null
        val emitter = object : RCTEventEmitter {
            override fun receiveEvent(id: Int, name: String, map: WritableMap?) {
                received.add(name)
                positions.add(player.playbackPosition)
                // Read as the event arrives: a loaded machine may reach the end in the same idle.
                if (name == "ready") stateAtReady = session.state()
            }
            override fun receiveTouches(name: String, touches: WritableArray, changed: WritableArray) {}
        }
        val react = object : ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
        }
        val source = VideoSource(contentId = "rn-tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(react)))
        player = RNFCVideoPlayer(react, react)
        player.startPlayback()
        player.startVideoSession(source)
        session = SessionRegistry.sessionFor(source) as VideoSessionController
        awaitEvent(received, "ready")
        assertEquals(VideoSessionState.PLAYING, stateAtReady)
        awaitEvent(received, "end")

        assertTrue(received.toString(), received.containsAll(listOf("playerAttached", "ready", "progress", "end")))
        assertEquals(500L, positions[received.indexOf("end")])
        assertEquals(VideoSessionState.FINISHED, session.state())
        assertNull(SessionRegistry.sessionFor(source))
        session.player().clear()
    }

    private fun awaitEvent(events: List<String>, name: String) {
        var i = 0
        while (i++ < 400 && !events.contains(name)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
