package o

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.Response
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Unlinking a wallet: the router's PhonePe, Mobikwik, AlraLin and Paytm sessions hand the unlink to the app's
 * delinks (WalletDelinker, MobikwikWalletDelinker, WalletDelinkRepository, WalletUnlinker), which ask the payments
 * server (the GraphQL stand-in) through WalletRepository: its message comes back, or its failure as an
 * error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletDelinkerTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    private val unlinked = """{"data":{"unlinkWallet":{"__typename":"UnlinkWalletResponse","message":"unlinked"}}}"""

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun unlink(wallet: Wallet): List<Response<UnlinkResult>> {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val events = mutableListOf<Response<UnlinkResult>>()
        AlraLin.getWallet().unlink(request, "sum", wallet) { events += it }
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return events
    }

    @Test
    fun phonePeUnlinkIsAskedOfThePaymentsServer() {
        val server = PaymentsGraphQl.start().answer("UnlinkWallet", unlinked)
        assertEquals("unlinked", (unlink(Wallet.PHONEPE).last() as Response.Complete).data.message)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("PHONEPE_WALLET"))
    }

    @Test
    fun mobikwikUnlinkEndsWithTheServersFailure() {
        val server = PaymentsGraphQl.start().fail("UnlinkWallet", 500)
        val events = unlink(Wallet.MOBIKWIK)
        assertTrue(events.first() is Response.Loading)
        assertTrue(events.last() is Response.Error)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("MOBIKWIK"))
    }

    @Test
    fun alraLinWalletUnlinkIsAskedOfThePaymentsServer() {
        val server = PaymentsGraphQl.start().answer("UnlinkWallet", unlinked)
        assertEquals("unlinked", (unlink(Wallet.ALRALIN).last() as Response.Complete).data.message)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("ALRALIN_WALLET"))
    }

    @Test
    fun paytmUnlinkIsAskedOfThePaymentsServer() {
        val server = PaymentsGraphQl.start().answer("UnlinkWallet", unlinked)
        assertEquals("unlinked", (unlink(Wallet.PAYTM).last() as Response.Complete).data.message)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("PAYTM"))
    }
}
