package app

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import o.WalletRouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Linking Paytm by OTP: the router's Paytm session hands the OTP to the app's PaytmOtpRequester, which
 * asks the payments server (the GraphQL stand-in) to send it; the server fails, and the error comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaytmOtpRequesterTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun paytmOtpSendEndsWithTheServersFailure() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().fail("WalletSendOtpMutation", 500)
        val sent = mutableListOf<Response<SendOtpResult>>()
        WalletRouter.sendOtp(Wallet.PAYTM, "9999999999", request, "sum", true, ResponseListener { sent += it })
        val end = System.currentTimeMillis() + 10_000
        while (sent.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(sent.first() is Response.Loading)
        assertTrue(sent.last() is Response.Error)
        assertTrue(server.lastRequest("WalletSendOtpMutation")!!.contains("PAYTM"))
    }
}
