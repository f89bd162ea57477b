package o

import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UserAccountResponse
import com.app.dream11.host.ShadowSoLoader
import com.app.dream11.react.D11PaymentManager
import android.os.Looper
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.alralin.stubs.PaymentsGraphQl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The payments bridge's service (PaymentServiceImpl) asks the in-app UPI manager for the user's UPI
 * accounts: the vendor SDK (a stand-in) was never initiated, so the call ends with FE005.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class PaymentServiceImplTest {
    @Test
    fun upiAccountsEndNotInitiatedThroughTheAppsPaymentService() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<Response<UserAccountResponse>>()
        D11PaymentManager.paymentSdk.fetchUpiAccounts(activity, "e30=", "sum") { events += it }
        assertEquals("FE005", ((events.single() as Response.Error).throwable as ErrorResult).code)
    }

    @Test
    fun googlePayAvailabilityIsReportedAsItsShouldShowEvent() {
        val request = Base64.encodeToString("""{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val events = mutableListOf<Response<UpiAvailability>>()
        D11PaymentManager.paymentSdk.checkSdkAvailability(UPI.GPAY, request, "sum") { events += it }
        shadowOf(Looper.getMainLooper()).idle()

        // Google Pay is not installed here: not available, and the GPay event says not to show it.
        assertFalse((events.last() as Response.Complete).data.shouldShow)
        val event = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.single { it.startsWith("GPayShouldShow ") }
        assertEquals(true, event.contains("shouldShow=false") && event.contains("orderNumber=o-1"))
    }

    @Test
    fun phonePeAvailabilityFallsBackToTheDeviceAndIsReported() {
        PaymentsGraphQl.start()
        try {
            val events = mutableListOf<Response<UpiAvailability>>()
            D11PaymentManager.paymentSdk.checkSdkAvailability(UPI.PHONEPE, request(), "sum") { events += it }
            val end = System.currentTimeMillis() + 10_000
            while (events.none { it is Response.Complete } && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The server gives no PhonePe answer: the device's registration is asked, and both are reported.
            val logs = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
            assertTrue(logs.any { it.startsWith("PpeIsAvailable ") && it.contains("availabilityMessage=timed_out") })
            assertTrue(logs.any { it.startsWith("PpeShouldShow ") })
        } finally {
            System.clearProperty("graphql.url")
        }
    }

    private fun request() = Base64.encodeToString("""{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}"""
        .toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
}
