package o

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Linking Mobikwik by OTP: the router's Mobikwik session hands the OTP to the app's
 * WalletOtpController, which asks the payments server (the GraphQL stand-in) to send it and then to
 * validate it with the token it gave; the server says not linked, and that comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletOtpControllerTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun <T> await(events: List<Response<T>>) {
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun mobikwikOtpIsSentAndValidatedByThePaymentsServer() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
            .answer("WalletSendOtpMutation", """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"vt-1"}}}""")
            .answer("WalletOtpValidateMutation", """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":false,"balance":null,"paymentPartnerMeta":null}}}""")
        val sent = mutableListOf<Response<SendOtpResult>>()
        WalletRouter.sendOtp(Wallet.MOBIKWIK, "9999999999", request, "sum", false, ResponseListener { sent += it })
        await(sent)
        assertTrue(sent.first() is Response.Loading)
        val token = (sent.last() as Response.Complete).data.validateToken
        assertEquals("vt-1", token)
        assertTrue(server.lastRequest("WalletSendOtpMutation")!!.contains("MOBIKWIK"))

        val verified = mutableListOf<Response<WalletDetails>>()
        WalletRouter.verifyOtp(Wallet.MOBIKWIK, "123456", token, request, "sum", ResponseListener { verified += it })
        await(verified)
        assertFalse((verified.last() as Response.Complete).data.isLinked)
        assertTrue(server.lastRequest("WalletOtpValidateMutation")!!.contains("vt-1"))
    }
}
