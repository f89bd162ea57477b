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
import org.robolectric.shadows.ShadowLog

/**
 * Linking a wallet by OTP: the router's session for the wallet hands the OTP to the app's OTP classes
 * (Mobikwik: WalletOtpController; AlraLin: WalletOtpRequester/WalletOtpVerifier), which ask the
 * payments server (the GraphQL stand-in) to send it and then to validate it; the answer comes back.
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

    /** Sends the wallet's OTP through the router and validates it; the server answers the validation with the given JSON. */
    private fun link(wallet: Wallet, validateAnswer: String): Triple<com.app.dream11.stubs.GraphQlStubServer, String, WalletDetails> {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
            .answer("WalletSendOtpMutation", """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"vt-1"}}}""")
            .answer("WalletOtpValidateMutation", validateAnswer)
        val sent = mutableListOf<Response<SendOtpResult>>()
        WalletRouter.sendOtp(wallet, "9999999999", request, "sum", false, ResponseListener { sent += it })
        await(sent)
        assertTrue(sent.first() is Response.Loading)
        val token = (sent.last() as Response.Complete).data.validateToken

        val verified = mutableListOf<Response<WalletDetails>>()
        WalletRouter.verifyOtp(wallet, "123456", token, request, "sum", ResponseListener { verified += it })
        await(verified)
        return Triple(server, token, (verified.last() as Response.Complete).data)
    }

    @Test
    fun mobikwikOtpIsSentAndValidatedByThePaymentsServer() {
        val (server, token, details) = link(Wallet.MOBIKWIK,
            """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":false,"balance":null,"paymentPartnerMeta":null}}}""")
        assertEquals("vt-1", token)
        assertTrue(server.lastRequest("WalletSendOtpMutation")!!.contains("MOBIKWIK"))
        assertFalse(details.isLinked)
        assertTrue(server.lastRequest("WalletOtpValidateMutation")!!.contains("vt-1"))
        // The number's submission and the link's status go out as the SDK's wallet events (o.RxSubscriptions).
        val events = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
        assertTrue(events.any { it.startsWith("WalletNumberSubmitted ") && it.contains("walletName=MOBIKWIK") })
        assertTrue(events.any { it.startsWith("WalletLinkStatus ") && it.contains("isLinkSuccess=false") })
    }

    /** AlraLin's own wallet: WalletOtpRequester sends the OTP, WalletOtpVerifier validates it with the request's amount. */
    @Test
    fun alraLinWalletOtpIsSentAndValidatedByThePaymentsServer() {
        val (server, _, details) = link(Wallet.ALRALIN,
            """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":true,"balance":25.0,"paymentPartnerMeta":null}}}""")
        assertTrue(server.lastRequest("WalletSendOtpMutation")!!.contains("ALRALIN_WALLET"))
        assertTrue(details.isLinked)
        assertTrue(server.lastRequest("WalletOtpValidateMutation")!!.contains("\"transactionAmount\":10.0"))
    }
}
