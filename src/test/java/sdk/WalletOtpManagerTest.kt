package sdk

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
import o.WalletRouter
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
 * Linking PhonePe by OTP: the router's PhonePe session hands the OTP to the app's WalletOtpManager,
 * which asks the payments server (the GraphQL stand-in) to send it, then to validate it with the
 * request's amount; the server links the wallet but gives no PhonePe meta, so it can't be paid from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletOtpManagerTest {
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
    fun phonePeLinkedWithoutMetaIsNotPayable() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start()
            .answer("WalletSendOtpMutation", """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"vt-2"}}}""")
            .answer("WalletOtpValidateMutation", """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":true,"balance":50.0,"paymentPartnerMeta":null}}}""")
        val sent = mutableListOf<Response<SendOtpResult>>()
        WalletRouter.sendOtp(Wallet.PHONEPE, "9999999999", request, "sum", false, ResponseListener { sent += it })
        await(sent)
        assertEquals("vt-2", (sent.last() as Response.Complete).data.validateToken)

        val verified = mutableListOf<Response<WalletDetails>>()
        WalletRouter.verifyOtp(Wallet.PHONEPE, "123456", "vt-2", request, "sum", ResponseListener { verified += it })
        await(verified)
        val details = (verified.last() as Response.Complete).data
        assertTrue(details.isLinked)
        assertFalse(details.transactionPossible)
        assertTrue(server.lastRequest("WalletOtpValidateMutation")!!.contains("PHONEPE_WALLET"))
    }
}
