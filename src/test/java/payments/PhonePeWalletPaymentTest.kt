package payments

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import com.alralin.wallets.WalletActivity
import o.WalletRouter
import org.json.JSONObject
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
import app.idleUntil

/**
 * Charging PhonePe through the router: the wallet screen's PhonePe session hands the charge to
 * PhonePeWalletPayment, which asks the payments server (the GraphQL stand-in) for the top-up page and
 * opens it; when the page returns, PhonePe's auto-debit (KeyTimeCycle) asks the server for the
 * payment, which answers unpaid, and the screen ends with that result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhonePeWalletPaymentTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"},
            "postPaymentUrl":{"success":"https://merchant.example/ok"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun phonePeChargeOpensTheTopUpPageAndEndsUnpaid() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
        val page = server.url().replace("/graphql", "") + "/phonepe/topup"
        server.answer("WalletAddMoney", """{"data":{"walletAddMoney":{"__typename":"WalletAddMoneyResponse",
            "redirectUrl":"$page","params":""}}}""")
        server.answer("WalletAutoDebitMutation", """{"data":{"walletAutoDebit":{
            "__typename":"WalletAutoDebitResponse","status":"FAILED","message":"not paid","redirect":"","txnRefNo":"t-1",
            "chargeUrl":null,"paymentResult":{"__typename":"PaymentResult","status":0,"statusName":"FAILED",
            "orderId":"o-1","amount":10.0,"transactionId":"t-1","subStatus":null,"subStatusName":null,
            "paymentMode":"WALLET","currency":"INR"}}}}""")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletRouter.charge(host, 21, wallet = Wallet.PHONEPE, base64Request = request, checksum = "sum", options = null)
        val started = shadowOf(host).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(WalletActivity::class.java, started.intent).setup().get()

        var topUp: Intent? = null
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult()?.also { topUp = it.intent } != null }
        val opened = shadowOf(screen).nextStartedActivityForResult
        assertEquals(9002, opened.requestCode)
        assertEquals(Intent.ACTION_VIEW, topUp!!.action)
        assertEquals(page, topUp!!.data.toString())
        assertTrue(server.lastRequest("WalletAddMoney")!!.contains("PHONEPE"))

        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, null)
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals(0, result.getJSONObject("data").getInt("status"))
        assertTrue(server.lastRequest("WalletAutoDebitMutation")!!.contains("PHONEPE"))
    }
}
