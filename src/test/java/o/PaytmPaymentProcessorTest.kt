package o

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import com.alralin.wallets.WalletActivity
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

/**
 * Charging Paytm through the router: the wallet screen's Paytm session hands the charge to
 * PaytmPaymentProcessor, which creates the Paytm order on the payments server (the GraphQL stand-in) and
 * starts Paytm's SDK with its token; the SDK (a stand-in, a payment service) fails the transaction, so the
 * screen ends RESULT_CANCELED with FE004, nothing paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaytmPaymentProcessorTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun paytmChargeCreatesTheOrderAndEndsUnpaid() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().answer("PaytmOrder", """{"data":{"createPaytmOrder":{
            "__typename":"PaytmOrder","transactionRefNumber":"t-7","merchantId":"mid","txnToken":"token",
            "amount":10.0,"callbackUrl":"https://merchant.example/paytm"}}}""")

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletRouter.charge(host, 23, wallet = Wallet.PAYTM, base64Request = request, checksum = "sum", options = null)
        val screen = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(screen.isFinishing)
        assertTrue(server.lastRequest("PaytmOrder")!!.contains("c-1"))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val error = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!).getJSONObject("error")
        assertEquals("FE004", error.getString("code"))
    }
}
