package common

import android.app.Application
import com.app.dream11.core.service.CommonGetProperties
import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector
import com.app.dream11.core.service.HttpInterface
import com.app.dream11.core.service.cache.CacheController
import com.app.dream11.core.service.graphql.api.Social.chat.FetchUnreadCountOfAGroupQuery
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.model.IEventDataProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/** A REST call runs through the client the network module builds, to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkClientTest {
    private val server = MockWebServer()
    private val calls = mutableListOf<String>()
    private val timings = mutableListOf<String>()
    private lateinit var device: Device
    private lateinit var client: NetworkClient
    private lateinit var api: HttpInterface

    private val callbacks = object : NetworkClientCallbacks.Listener {
        override fun getHeaderValue() = getHeader().second
        override fun getConfigValue() = ""
        override fun getHeader() = HeaderProvider(device).getHeader()
        override fun checkSession(isDemoUser: Boolean) { calls += "checkSession" }
        override fun notifyDispatcher() { calls += "notifyDispatcher" }
        override fun getTokenCoolOffPeriod() = 0L
        override fun handleError(responseCode: Int, responseBody: String?, url: String): Boolean {
            calls += "handleError $responseCode $url $responseBody"
            return false
        }
        override fun handleEndpointError(responseCode: Int, responseBody: String?, url: String): Boolean {
            calls += "handleEndpointError $responseCode"
            return true
        }
    }

    @Before
    fun setUp() {
        server.start()
        device = DeviceFactory.getInstance(RuntimeEnvironment.getApplication())
        device.database.storage.putString(Device.AUTH_TOKEN, "token-1")
        client = Infrastructure().networkClientFactory.create(
            url = server.url("/").toString(),
            timeOut = 5,
            commonPropertiesMap = { CommonGetProperties(device, object : IEventDataProvider {}) },
            headers = { HeaderProvider(device).getHeaders() },
            isLoggingEnabled = false,
            followRedirects = true,
            cacheFolder = null,
            maxSize = 0,
            sessionCookieKey = "Set-Cookie",
            sessionCookieName = "connect.sid",
            getSessionCookie = { CacheController().storage(it) },
            additionalCallbacks = { url, _ -> timings += url },
            callbackTrigger = device.database.storage.getLong("api_response_latency_threshold"),
            isTimberEnabled = false,
            errorInterceptor = ErrorInterceptor(),
            networkInterceptors = listOf(BaseInterceptor()),
            onResponseFetchFromResource = { it["experiment-token"]?.let(device.database.storage::setExperimentToken) },
            httpInterface = callbacks,
            d11CorePlaneOkHttpDNSSelector = D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST),
            deviceInfo = null,
            isDebug = false,
        )
        api = client.retrofit.invoke(HttpInterface::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun requestCarriesTheAppParamsAndHeadersAndKeepsTheSession() {
        server.enqueue(
            MockResponse().setBody("{}")
                .addHeader("Set-Cookie", "lang=en; connect.sid=s%3Aabc; Path=/")
                .addHeader("experiment-token", "exp-9")
        )

        assertTrue(api.serverTime().execute().isSuccessful)

        val request = server.takeRequest()
        assertEquals("/timestamp", request.requestUrl!!.encodedPath)
        assertEquals("1", request.requestUrl!!.queryParameter("siteId"))
        assertEquals("android", request.requestUrl!!.queryParameter("platform"))
        assertEquals("token-1", request.getHeader("Authorization"))
        assertEquals("Android", request.getHeader("X-OS-Type"))
        assertEquals("connect.sid=s%3Aabc", CacheController().getCookie())
        assertEquals("exp-9", device.database.storage.getExperimentToken())
        assertEquals(listOf("/timestamp"), timings)
    }

    @Test
    fun failedCallsReachTheAppCallbacks() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":{"MsgCode":"E1"}}"""))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(503))

        assertEquals(400, api.serverTime().execute().code())
        assertEquals(401, api.serverTime().execute().code())
        assertEquals(503, api.serverTime().execute().code())
        server.shutdown()
        val failure = runCatching { api.serverTime().execute() }.exceptionOrNull()

        assertTrue(failure is IOException)
        assertEquals(
            listOf(
                """handleError 400 /timestamp {"error":{"MsgCode":"E1"}}""",
                "handleEndpointError 400",
                "checkSession",
                "notifyDispatcher",
                "notifyDispatcher",
            ),
            calls,
        )
    }

    @Test
    fun graphQlClientFromTheProviderRunsOnTheAppClient() {
        server.enqueue(MockResponse().setBody("""{"data":{"channelUnreadMessageCount":7}}"""))
        val graphQl = Infrastructure().graphQLClientProvider.create(
            client,
            server.url("/graphql").toString(),
            "",
            listOf(CustomTypeBinding(CustomType.DATE, DateTypeAdapter())),
            false,
        )

        val data = graphQl.configure { }.query(FetchUnreadCountOfAGroupQuery("g-3")).blockingFirst().data!!

        assertEquals(7, data.channelUnreadMessageCount)
        val request = server.takeRequest()
        assertEquals("/graphql", request.requestUrl!!.encodedPath)
        assertEquals("token-1", request.getHeader("Authorization"))
        assertTrue(request.body.readUtf8().contains("\"variables\":{\"groupId\":\"g-3\"}"))
    }
}
