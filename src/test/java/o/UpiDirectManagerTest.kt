package o

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.upi.UserAccountResponse
import com.alralin.commons.Response
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In-app UPI through its manager: the payments server (the GraphQL stand-in) gives the plugin's
 * initiate payload, the vendor SDK (a stand-in) refuses to initiate (FE007), so a payment then
 * ends failed with FE005 "not initiated" and nothing is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpiDirectManagerTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        UpiDirectManager.terminate()
        System.clearProperty("graphql.url")
    }

    @Test
    fun paymentEndsFailedWhenTheSdkRefusesToInitiate() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().answer("GetUpiPluginInitiatePayload", """{"data":{"upiPluginAction":{
            "__typename":"UPIPluginAction","requestId":"r-1","service":"in.dortarix.upi",
            "payload":{"__typename":"UPIPluginInitiatePayload","signaturePayload":"s","protected":"p","signature":"g",
            "action":"initiate","clientId":"c","environment":"sandbox","issuingPsp":"psp","enableJwsAuth":false,"logLevel":1.0}}}}""")
        val initiated = mutableListOf<Response<Boolean>>()
        UpiDirectManager.initialize("m", "a", "c-1") { initiated += it }
        val end = System.currentTimeMillis() + 10_000
        while (initiated.none { it is Response.Error } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.lastRequest("GetUpiPluginInitiatePayload")!!.contains("c-1"))
        assertEquals("FE007", ((initiated.last() as Response.Error).throwable as ErrorResult).code)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val paid = mutableListOf<Response<PaymentResult>>()
        UpiDirectManager.pay(activity, request, "sum", "ref", "HDFC0001", "HDFC", "HDFC", "SAVINGS", "dev", "9999999999",
            "u-1", "XX1234", "6", "Y", "Y", "6", "4", "c@bank", false) { paid += it }
        assertEquals("FE005", ((paid.single() as Response.Error).throwable as ErrorResult).code)
    }

    @Test
    fun everyAccountFetchQueuedWhileInitiatingIsAnswered() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        PaymentsGraphQl.start().answer("GetUpiPluginInitiatePayload", """{"data":{"upiPluginAction":{
            "__typename":"UPIPluginAction","requestId":"r-1","service":"in.dortarix.upi",
            "payload":{"__typename":"UPIPluginInitiatePayload","signaturePayload":"s","protected":"p","signature":"g",
            "action":"initiate","clientId":"c","environment":"sandbox","issuingPsp":"psp","enableJwsAuth":false,"logLevel":1.0}}}}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UpiDirectManager.initialize("m", "a", "c-1") {}
        val first = mutableListOf<Response<UserAccountResponse>>()
        val second = mutableListOf<Response<UserAccountResponse>>()
        UpiDirectManager.fetchUserAccounts(activity, request, "sum") { first += it }
        UpiDirectManager.fetchUserAccounts(activity, request, "sum") { second += it }
        val end = System.currentTimeMillis() + 10_000
        while ((first.isEmpty() || second.isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("FE005", ((first.last() as Response.Error).throwable as ErrorResult).code)
        assertEquals("FE005", ((second.last() as Response.Error).throwable as ErrorResult).code)
    }
}
