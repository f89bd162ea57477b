package jp.alneren.fancodeplayer

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VMAX
import com.app.dream11.react.AppReactPackage
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.events.RCTEventEmitter
import java.time.Duration
import o.PlayerFactoryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's React package gives JS the video view: its props start a local file, which plays at the volume asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RNFCVideoPlayerManagerTest {
    @Test
    fun reactPackageCreatesVideoViewThatPlaysItsSourceProp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val received = ArrayList<String>()
        val (manager, view) = reactVideoView(activity, 7, received)
        val file = PlayerFactoryTest.writeWav(activity)
        manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of(
            "source", JavaOnlyMap.of("url", Uri.fromFile(file).toString(), "videoId", "js-tone"),
            "volume", 0.5, "play", true)))
        var i = 0
        while (i++ < 400 && !received.contains("ready")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertTrue(received.toString(), received.containsAll(listOf("playerAttached", "ready")))
        assertTrue(view.isPlaybackActive)
        assertEquals(0.5f, (view.getChildAt(0) as com.alneren.video.base.PlayerView).volume)
        view.setPlay(false)
    }

    /** A source with a VMAX pre-roll block: the player's VMAX ad manager takes it (no AVC decoder here, so it skips its ads) and the content plays to its end. */
    @Test
    fun sourcePropWithVmaxBlockReachesAdManagerAndPlaysToEnd() {
        MediaCodecUtil.clearDecoderInfoCache()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val received = ArrayList<String>()
            val (manager, view) = reactVideoView(activity, 9, received)
            val vmax = JavaOnlyMap.of("enabled", true, "provider", "VMAX", "extraData", JavaOnlyMap.of("preRollEnabled", true,
                "preRollTimeOut", 1, "preRollVastTagIds", JavaOnlyArray.of(JavaOnlyMap.of("vastTagId", "tag-1", "vastTagType", "VAST"))))
            manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("play", true, "source", JavaOnlyMap.of(
                "url", Uri.fromFile(PlayerFactoryTest.writeWav(activity)).toString(), "videoId", "js-ads-tone", "csai", vmax))))
            var i = 0
            while (i++ < 400 && !received.contains("end")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }

            val csai = (view.getChildAt(0) as PlayerView).videoSource!!.csai as VMAX
            assertEquals(listOf("tag-1"), csai.preRollVastTagIds.map { it.vastTagId })
            // The ad manager turned the source's ads off: it found no AVC decoder to play them with.
            assertFalse(csai.isEnabled || csai.isPreRollEnabled)
            assertTrue(received.toString(), received.contains("end"))
        } finally {
            MediaCodecUtil.clearDecoderInfoCache()
        }
    }
}

/** The video view as JavaScript makes it: the app's React package's manager creates it with [tag]; the names of the events it sends go to [received]. */
internal fun reactVideoView(activity: Activity, tag: Int, received: MutableList<String>): Pair<ViewManager<RNFCVideoPlayer, *>, RNFCVideoPlayer> {
    val emitter = object : RCTEventEmitter {
        override fun receiveEvent(id: Int, name: String, map: WritableMap?) { received.add(name) }
        override fun receiveTouches(name: String, touches: WritableArray, changed: WritableArray) {}
    }
    val react = ReactApplicationContext(activity.applicationContext)
    val themed = object : ThemedReactContext(react, activity) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
    }
    @Suppress("UNCHECKED_CAST")
    val manager = AppReactPackage().createViewManagers(react).first { it.name == "RNFCVideoPlayer" } as ViewManager<RNFCVideoPlayer, *>
    return manager to manager.createView(tag, themed, null, null, null)
}
