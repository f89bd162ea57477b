package payment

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
 * Charging Amazon Pay through the router: the wallet screen's Amazon Pay session hands the charge to
 * AmazonPayCharger, which creates the order on the payments server (the GraphQL stand-in); the order
 * names a charge page, which opens (the Amazon Pay SDK's stand-in views it) for request code 2; when it
 * returns, the charger verifies the transaction with the server, which answers unpaid, and the screen
 * ends with that result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmazonPayChargerTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun amazonPayChargeOpensTheChargePageAndEndsUnpaid() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
        val page = server.url().replace("/graphql", "") + "/amazonpay/charge"
        server.answer("AmazonpayOrder", """{"data":{"createAmazonpayOrder":{"__typename":"AmazonpayOrder",
            "transactionId":"t-9","success":false,"message":null,"chargeUrl":"$page","paymentResult":null}}}""")
        server.answer("verifyAndUpdateTxn", """{"data":{"verifyAndUpdateTxn":{"__typename":"VerifyTxn","status":false,
            "amount":10.0,"merchantOrderNumber":"o-1","paymentResult":{"__typename":"PaymentResult","status":0,
            "statusName":"FAILED","orderId":"o-1","amount":10.0,"transactionId":"t-9","subStatus":null,
            "subStatusName":null,"paymentMode":"WALLET","currency":"INR"}}}}""")

        val (screen, opened) = openChargePage()
        assertEquals(2, opened.requestCode)
        assertEquals(Intent.ACTION_VIEW, opened.intent.action)
        assertEquals(page, opened.intent.data.toString())
        assertTrue(server.lastRequest("AmazonpayOrder")!!.contains("c-1"))

        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("status", "done"))
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(server.lastRequest("verifyAndUpdateTxn")!!.contains("t-9"))
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals(0, result.getJSONObject("data").getInt("status"))
    }

    /** Leaving the charge page ends the screen canceled with FE002; an Amazon Pay error in its answer, with FE003 and its name. */
    @Test
    fun chargePageCancelOrErrorEndsCanceledWithItsCode() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
        server.answer("AmazonpayOrder", """{"data":{"createAmazonpayOrder":{"__typename":"AmazonpayOrder",
            "transactionId":"t-8","success":false,"message":null,"chargeUrl":"http://127.0.0.1/charge","paymentResult":null}}}""")
        for ((resultCode, data, code) in listOf(Triple(Activity.RESULT_CANCELED, Intent(), "FE002 User cancelled"),
                Triple(Activity.RESULT_OK, Intent().putExtra("apay_error", "PAYMENT_ERROR"), "FE003 PAYMENT_ERROR"))) {
            val (screen, opened) = openChargePage()
            shadowOf(screen).receiveResult(opened.intent, resultCode, data)
            idleUntil { screen.isFinishing }
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
            val error = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!).getJSONObject("error")
            assertEquals(code, error.getString("code") + " " + error.getString("description"))
        }
    }

    private fun openChargePage(): Pair<WalletActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletRouter.charge(host, 22, wallet = Wallet.AMAZONPAY, base64Request = request, checksum = "sum", options = null)
        val screen = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().get()
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        return screen to shadowOf(screen).nextStartedActivityForResult
    }
}
