package o

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The UPI app list (AlraLin.getUpi().getUpiAppsList, through UpiRepository): the installed UPI
 * apps merged with the server's list: a blacklisted app is left out, an app the server names gets
 * its health, and the apps are sorted by it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpiRepositoryTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() = UpiAppsOnDevice.forget()

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun serverListDropsBlacklistedAppsAndAddsHealth() {
        PaymentsGraphQl.start().answer("GetUpiIntentAppList", """{"data":{"upiIntentApps":[
            {"__typename":"UpiIntentApp","isBlacklisted":false,"name":"bank","health":{"__typename":"Health",
             "message":"Bank is slow","disablePayment":true,"icon":null,"textColor":"#000","backgroundColor":"#fff"}},
            {"__typename":"UpiIntentApp","isBlacklisted":true,"name":"old","health":null}]}}""")
        UpiAppsOnDevice.install("bank")
        UpiAppsOnDevice.install("old")
        UpiAppsOnDevice.install("other")
        var result: Response<UpiAppsResponse>? = null
        AlraLin.getUpi().getUpiAppsList(RuntimeEnvironment.getApplication(), request, "sum",
            object : ResponseListener<UpiAppsResponse> {
                override fun onEvent(response: Response<UpiAppsResponse>) {
                    if (response !is Response.Loading) result = response
                }
            })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val apps = (result as Response.Complete<UpiAppsResponse>).data.upiApps
        assertEquals(listOf("other", "bank"), apps.map { it.displayName })
        assertNull(apps[0].upiHealth)
        assertEquals(HealthStatus.DOWN, apps[1].upiHealth!!.healthStatus)
        assertEquals("Bank is slow", apps[1].upiHealth!!.healthMessage)
        // The fetch's start and its success go out as the SDK's UPI events (o.PaymentEventReporter).
        val events = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
        assertTrue(events.any { it.startsWith("UpiFetchBlacklistAppsInit ") })
        assertTrue(events.any { it.startsWith("UpiFetchBlacklistAppsInitStatus ") && it.contains("result=success") })
    }
}
