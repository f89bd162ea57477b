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
 * Unlinking a wallet: the router's PhonePe and Mobikwik sessions hand the unlink to the app's delinks
 * (WalletDelinker, MobikwikWalletDelinker), which ask the payments server (the GraphQL stand-in) through
 * WalletRepository: its message comes back, or its failure as an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletDelinkerTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun phonePeUnlinkIsAskedOfThePaymentsServer() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().answer("UnlinkWallet",
            """{"data":{"unlinkWallet":{"__typename":"UnlinkWalletResponse","message":"unlinked"}}}""")
        val events = mutableListOf<Response<UnlinkResult>>()
        AlraLin.getWallet().unlink(request, "sum", Wallet.PHONEPE) { events += it }
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("unlinked", (events.last() as Response.Complete).data.message)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("PHONEPE_WALLET"))
    }

    @Test
    fun mobikwikUnlinkEndsWithTheServersFailure() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        val server = PaymentsGraphQl.start().fail("UnlinkWallet", 500)
        val events = mutableListOf<Response<UnlinkResult>>()
        AlraLin.getWallet().unlink(request, "sum", Wallet.MOBIKWIK) { events += it }
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(events.first() is Response.Loading)
        assertTrue(events.last() is Response.Error)
        assertTrue(server.lastRequest("UnlinkWallet")!!.contains("MOBIKWIK"))
    }
}
