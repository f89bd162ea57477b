package app

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/** A local endpoint started with one 200 answer queued. */
fun endpointAnsweringOk(): MockWebServer =
    MockWebServer().apply {
        enqueue(MockResponse().setResponseCode(200))
        start()
    }
