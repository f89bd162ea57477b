package o

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.alneren.video.base.VideoSource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tree's media source builder prepares a local file's source, which a player plays to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSourceBuilderTest {
    @Test
    fun preparesLocalFileThatPlaysToTheEnd() {
        val context = RuntimeEnvironment.getApplication()
        val builder = MediaSourceBuilder(context, null, null)
        val calls = ArrayList<String>()

        builder.prepare(VideoSource(contentId = "tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(context))),
            object : MediaSourceBuilder.MediaSourceCallback {
                override fun onStart() { calls.add("start") }
                override fun onReady() { calls.add("ready") }
                override fun onError() { calls.add("error") }
            })

        assertEquals(listOf("start", "ready"), calls)
        assertTrue(builder.mediaSource is ProgressiveMediaSource)
        val player = ExoPlayer.Builder(context).build()
        player.setMediaSource(builder.mediaSource!!)
        player.prepare()
        player.play()
        var i = 0
        while (i++ < 200 && player.playbackState != Player.STATE_ENDED) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertEquals(Player.STATE_ENDED, player.playbackState)
        assertEquals(500L, player.currentPosition)
        player.release()
    }
}
