package com.alneren.video.drm

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.endpointAnsweringOk
import com.alneren.video.FakePlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.csl.SessionDetails
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** A stream session on the session server: ended with DELETE, ended after three refused renewals in a row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CSLSessionHandlerTest {
    @Test
    fun endSessionDeletesItOnTheServer() {
        val server = endpointAnsweringOk()
        val base = server.url("/csl").toString().trimEnd('/')
        val source = VideoSource(uri = Uri.parse("file:///sdcard/live.mp4"), sessionDetails = SessionDetails(base, "s-1", 600))
        val handler = CSLSessionHandler("u-7", source, FakePlayerView(RuntimeEnvironment.getApplication()))
        shadowOf(Looper.getMainLooper()).idle()
        handler.endSession()
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("DELETE", request.method)
        assertEquals("/csl/sessionmanagement/sessions/", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"userId\":\"u-7\"") && body.contains("\"sessionId\":\"s-1\""))
        server.shutdown()
    }

    /**
     * Renewals (PUT, every third of the TTL) answered 460 three times in a row end the session: the
     * player hears INVALID_SESSION and the session is deleted; a 200 between them starts the count again.
     */
    @Test
    fun threeRefusedRenewalsInARowEndTheSession() {
        val server = MockWebServer()
        listOf(460, 200, 460, 460, 460, 200).forEach { server.enqueue(MockResponse().setResponseCode(it)) }
        server.start()
        val source = VideoSource(uri = Uri.parse("file:///sdcard/live.mp4"),
            sessionDetails = SessionDetails(server.url("/csl").toString().trimEnd('/'), "s-2", 3))
        val view = FakePlayerView(RuntimeEnvironment.getApplication())
        CSLSessionHandler("u-7", source, view)
        // Renewals run off the main thread, one a second here: wait for them in real time.
        val end = System.currentTimeMillis() + 20_000
        while ((server.requestCount < 6 || view.sent.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(listOf("PUT", "PUT", "PUT", "PUT", "PUT", "DELETE"), List(server.requestCount) { server.takeRequest().method })
        assertEquals(listOf("onError" to "INVALID_SESSION"), view.sent.map { it.first to it.second["errorCode"] })
        server.shutdown()
    }
}
