package app

import android.app.Application
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.model.GetOtpRequest
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
import o.setMetadata
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's repository sends a mutation, with its input-object variable, and delivers the parsed data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQlRepositoryImplTest {
    private lateinit var server: GraphQlStubServer

    @Before
    fun setUp() {
        server = GraphQlStubServer()
        System.setProperty("graphql.url", server.url())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.url")
    }

    @Test
    fun verifyMobileSendOtpSendsTheRequestAndDeliversItsData() {
        server.answer("verifyMobileSendOTP", """{"data":{"verifyMobileSendOTP":{"__typename":"LoginVerifyMobileResponse","successful":"true"}}}""")
        val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(RuntimeEnvironment.getApplication()))

        val request = GetOtpRequest("9876543210", "cricket", AppInfoRequest(fromLogin = setMetadata.Instrument(true)))
        val data = repository.verifyMobileSendOtp(request).blockingFirst()

        assertEquals("true", data.verifyMobileSendOTP!!.successful)
        assertTrue(server.lastRequest("verifyMobileSendOTP")
            .contains(""""variables":{"mobileNumber":"9876543210","site":"cricket","appInfo":{"fromLogin":true}}"""))
    }
}
