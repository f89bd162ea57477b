package app

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Tracked events are queued, batched by the flush level and posted to the tracker's base URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventTrackerTest {
    @Test
    fun fullBatchIsPostedToEndpoint() {
        val server = endpointAnsweringOk()
        // Android always has a default handler; the tracker chains to it.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        // The device is online.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val reporter = object : common.CrashReporter {
            override fun report(e: Exception) {}
        }
        EventTracker.initialize(RuntimeEnvironment.getApplication(), reporter,
            server.url("/").toString(), null, true, false)
        EventTracker.setFlushLevel(2)

        EventTracker.track("LeagueJoinClicked", mapOf("tourId" to 7))
        EventTracker.track("AppOpened", mapOf("source" to "test"))

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("/events/batch", request!!.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("LeagueJoinClicked") && body.contains("AppOpened"))
        server.shutdown()
        Thread.setDefaultUncaughtExceptionHandler(previous)
    }
}
