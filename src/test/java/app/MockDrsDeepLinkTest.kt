package app

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.host.ShadowSoLoader
import common.BuildFlags
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import o.ExperimentEntry
import o.ExperimentSource
import o.ExperimentStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * An automator build's getMockDRSExperiments link in the started app: the router has the experiment store
 * fetch the device's mock DRS experiments (local server on api.url) and store them by api path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MockDrsDeepLinkTest {
    @Test
    fun mockDrsLinkFetchesAndStoresTheExperiments() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(
            "{\"data\":[{\"experimentId\":\"e1\",\"apiPath\":\"home_banner\",\"variantName\":\"B\",\"variables\":{\"value\":true}}]}"))
        server.start()
        System.setProperty("api.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication() as DreamApplication
        val data = app.appDataProvider
        data.device.InstrumentAction("device-42")
        val router = DeepLinkRouter(data, ServiceFactory.getInstance().provider)
        val saved = ArrayBlockingQueue<Map<String, ExperimentEntry>>(1)
        BuildFlags.isAutomatorBuild = true
        try {
            ExperimentStore.load(object : ExperimentSource {
                override fun current() = HashMap<String, ExperimentEntry>()
                override fun load(names: List<String>) {}
                override fun fetch(onSuccess: (HashMap<String, ExperimentEntry>) -> Unit, onFailure: (Throwable?) -> Unit) {}
                override fun save(entries: HashMap<String, ExperimentEntry>) { saved.add(entries) }
                override fun clear() {}
            })
            router.handleMockDrs(JSONObject("{\"getMockDRSExperiments\":\"1\"}"))

            val entries = saved.poll(10, TimeUnit.SECONDS)!!
            assertEquals(setOf("home_banner"), entries.keys)
            assertEquals("B", entries["home_banner"]!!.variantName)
            assertEquals("/mock/getDRSExperimentMocks?deviceId=device-42&siteId=1&platform=android",
                server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        } finally {
            BuildFlags.isAutomatorBuild = false
            System.clearProperty("api.url")
            server.shutdown()
        }
    }
}
