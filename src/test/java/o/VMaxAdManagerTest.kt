package o

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import com.alneren.video.base.CSAI
import com.alneren.video.base.VMAX
import com.alneren.video.base.VideoSource
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.utilities.Constant
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.ReactStylesDiffMap
import java.net.ServerSocket
import java.time.Duration
import jp.alneren.fancodeplayer.reactVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A video with VMAX ads in the React view, its VMAX account given by the view's prop: the ad manager
 * initialises the ads SDK with that account; the SDK's config server can't be reached, so the SDK
 * stays not ready, and the content plays to its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VMaxAdManagerTest {
    @Test
    fun accountPropReachesAdsSdkAndContentPlays() {
        val closedPort = ServerSocket(0).use { it.localPort }
        Constant.VmaxUrlConstant.companion.setDOMAIN("127.0.0.1:$closedPort")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val received = ArrayList<String>()
        val (manager, view) = reactVideoView(activity, 8, received)
        manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of("vmaxAccountInfo",
            JavaOnlyMap.of("id", "user-1", "appKey", "account-1", "key", "app-1", "url", "private-1", "type", "key-1"))))
        val vmax = VMAX(true, CSAI.vmaxProvider(), false, false, 1, 30, 30, 0, listOf(), listOf(), listOf(), mapOf(), 0)
        view.startPlayback()
        view.startVideoSession(VideoSource(contentId = "ads-tone", uri = Uri.fromFile(PlayerFactoryTest.writeWav(activity)), csai = vmax))
        var i = 0
        while (i++ < 400 && !received.contains("end")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }

        assertEquals("account-1", VmaxManager.getInstance()!!.accountKey)
        assertFalse(VMaxAdManager.sdkReady)
        assertTrue(received.toString(), received.contains("end"))
    }
}
