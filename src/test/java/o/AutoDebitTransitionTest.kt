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
 * Auto-debiting a wallet: the router's session for it hands the debit to the app's class for it
 * (Mobikwik: AutoDebitTransition; Paytm: AutoDebitOperation), which asks the payments server (the GraphQL stand-in, a payment service) to
 * debit the wallet; the server answers unpaid, and that result comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoDebitTransitionTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    /** Auto-debits the wallet through the router's session for it; the server answers unpaid. */
    private fun autoDebit(wallet: Wallet, balance: Double): Pair<com.app.dream11.stubs.GraphQlStubServer, PaymentResult> {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().answer("WalletAutoDebitMutation", """{"data":{"walletAutoDebit":{
            "__typename":"WalletAutoDebitResponse","status":"FAILED","message":"not paid","redirect":"","txnRefNo":"t-1",
            "chargeUrl":null,"paymentResult":{"__typename":"PaymentResult","status":0,"statusName":"FAILED",
            "orderId":"o-1","amount":10.0,"transactionId":"t-1","subStatus":null,"subStatusName":null,
            "paymentMode":"WALLET","currency":"INR"}}}}""")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<Response<PaymentResult>>()
        AlraLin.getWallet().payOrAutoDebit(activity, 7, request, "sum", wallet, balance, null) { events += it }
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return Pair(server, (events.last() as Response.Complete).data)
    }

    @Test
    fun mobikwikAutoDebitEndsUnpaid() {
        val (server, result) = autoDebit(Wallet.MOBIKWIK, 5.0)
        assertEquals(0, result.status)
        assertEquals("FAILED", result.statusName)
        assertTrue(server.lastRequest("WalletAutoDebitMutation")!!.contains("MOBIKWIK"))
    }

    /** Paytm with enough balance: its session hands the debit to the app's AutoDebitOperation. */
    @Test
    fun paytmAutoDebitEndsUnpaid() {
        val (server, result) = autoDebit(Wallet.PAYTM, 20.0)
        assertEquals(0, result.status)
        assertTrue(server.lastRequest("WalletAutoDebitMutation")!!.contains("PAYTM"))
    }
}
