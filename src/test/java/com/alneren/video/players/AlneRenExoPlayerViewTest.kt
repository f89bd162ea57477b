package com.alneren.video.players

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import java.time.Duration
import o.PlayerFactoryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's ExoPlayer view plays a local file to its end and sends its player events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlneRenExoPlayerViewTest {
    @Test
    fun playsLocalFileAndSendsEvents() {
        val context = RuntimeEnvironment.getApplication()
        val file = PlayerFactoryTest.writeWav(context)
        val view = AlneRenExoPlayerView(context)
        val events = ArrayList<String>()
        view.addListener { events.add(it.name()!!) }

        view.setBufferSizes(50000, 50000)
        view.setVideoSource(VideoSource(contentId = "tone", uri = Uri.fromFile(file)))
        var i = 0
        while (i++ < 200 && !events.contains("end")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertEquals(
            listOf("UrlPrepareStart", "UrlPrepared", "buffering_started", "didSetVideo", "video_loaded",
                "videoInfoKnown", "ready", "buffering_completed", "end"),
            events.filter { it != "progress" })
        assertTrue(events.contains("progress"))
        assertEquals(500L, view.getCurrentPosition())
        view.clear()
    }
}
