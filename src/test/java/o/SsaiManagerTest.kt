package o

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.AdViewProvider
import com.alneren.video.base.DAI
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlneRenExoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A live DAI stream request with no ad server to be had (IMA stand-in): the player reports the load error and the stream falls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsaiManagerTest {
    @Test
    fun streamRequestWithoutFillFallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val view = AlneRenExoPlayerView(context)
        val events = ArrayList<String>()
        view.addListener { events.add(it.name()!!) }
        val container = FrameLayout(context)
        val manager = SsaiManager(context, object : AdViewProvider {
            override fun getAdViewGroup(): ViewGroup = container
        }, view, true)
        val results = ArrayList<String>()

        manager.requestStream(VideoSource(contentId = "live", assetKey = "asset-1", ssai = DAI()),
            object : SsaiManager.StreamCallback {
                override fun onStreamUrl(url: String) {
                    results.add(url)
                }

                override fun onStreamError() {
                    results.add("error")
                }
            })

        assertEquals(listOf("liveStreamAdLoadError"), events)
        assertEquals(listOf("error"), results)
        manager.release()
    }

    /** A channel change requests a second stream on the same manager: each request reports its load error once. */
    @Test
    fun secondStreamRequestReportsItsErrorOnce() {
        val context = RuntimeEnvironment.getApplication()
        val view = AlneRenExoPlayerView(context)
        val events = ArrayList<String>()
        view.addListener { events.add(it.name()!!) }
        val container = FrameLayout(context)
        val manager = SsaiManager(context, object : AdViewProvider {
            override fun getAdViewGroup(): ViewGroup = container
        }, view, true)
        val results = ArrayList<String>()
        val callback = object : SsaiManager.StreamCallback {
            override fun onStreamUrl(url: String) {
                results.add(url)
            }

            override fun onStreamError() {
                results.add("error")
            }
        }

        manager.requestStream(VideoSource(contentId = "live", assetKey = "asset-1", ssai = DAI()), callback)
        manager.requestStream(VideoSource(contentId = "live-2", assetKey = "asset-2", ssai = DAI()), callback)

        assertEquals(listOf("liveStreamAdLoadError", "liveStreamAdLoadError"), events)
        assertEquals(listOf("error", "error"), results)
        manager.release()
    }
}
