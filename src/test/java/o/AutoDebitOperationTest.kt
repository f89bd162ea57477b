package o

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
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
 * Auto-debiting Paytm with enough balance: the router's Paytm session hands the debit to the app's
 * AutoDebitOperation, which asks the payments server (the GraphQL stand-in, a payment service) to
 * debit the wallet; the server answers unpaid (status 0), and that result comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoDebitOperationTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun paytmAutoDebitEndsUnpaid() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().answer("WalletAutoDebitMutation", """{"data":{"walletAutoDebit":{
            "__typename":"WalletAutoDebitResponse","status":"FAILED","message":"not paid","redirect":"","txnRefNo":"t-1",
            "chargeUrl":null,"paymentResult":{"__typename":"PaymentResult","status":0,"statusName":"FAILED",
            "orderId":"o-1","amount":10.0,"transactionId":"t-1","subStatus":null,"subStatusName":null,
            "paymentMode":"WALLET","currency":"INR"}}}}""")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Response<PaymentResult>>()
        AlraLin.getWallet().payOrAutoDebit(activity, 7, request, "sum", Wallet.PAYTM, 20.0, null) { events += it }
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, (events.last() as Response.Complete).data.status)
        assertTrue(server.lastRequest("WalletAutoDebitMutation")!!.contains("PAYTM"))
    }
}
