package app

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import common.EventDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A crash stores the tracker's queued events before the crash goes on to the handler set before,
 * and the next start sends them once the device is online. The tracker is one per process: this test has a sandbox of its
 * own (the second instrumented package holds no classes; it only sets it apart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["app.eventtrackercrash"])
class EventTrackerCrashTest {
    @Test
    fun crashStoresTheQueueAndTheNextStartSendsItOnceOnline() {
        val server = endpointAnsweringOk()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val app = RuntimeEnvironment.getApplication()
        val reporter = object : common.CrashReporter {
            override fun report(e: Exception) {}
        }
        try {
            EventTracker.initialize(app, reporter, server.url("/").toString(), null, true, false)
            EventTracker.track("LeagueJoinClicked", mapOf("tourId" to 7))
            idleBatchingThreads()
            val boom = RuntimeException("boom")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)
            idleBatchingThreads()
            assertEquals(boom, crash)
            val stored = EventDatabase(app).getAll()
            assertTrue(stored.toString(), stored.size == 1 && stored[0].second.contains("LeagueJoinClicked"))

            // The next start replays the stored events; offline they stay queued, and once online
            // the next flush interval sends them.
            EventTracker(app, reporter, server.url("/").toString(), null, true, false)
            idleBatchingThreads()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertNull(server.takeRequest(1, TimeUnit.SECONDS))
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
            idleBatchingThreads()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            val request = server.takeRequest(10, TimeUnit.SECONDS)
            assertNotNull(request)
            assertTrue(request!!.body.readUtf8().contains("LeagueJoinClicked"))
            assertTrue(EventDatabase(app).getAll().isEmpty())
        } finally {
            server.shutdown()
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    /**
     * Runs what each tracker's batching thread has been handed so far (queueing, storing, replaying;
     * each tracker has a thread of its own), waiting for it rather than for a fixed time.
     */
    private fun idleBatchingThreads() {
        ShadowLooper.getAllLoopers().filter { it.thread.name == "EventBatchingThread" }.forEach { shadowOf(it).idle() }
    }
}
