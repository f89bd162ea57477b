package com.alralin.wallets

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import o.WalletRouter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Wallet flows through the router: the sessions are stand-ins, so linking is refused (the screen ends
 * unlinked), a charge ends unpaid and an unlink is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletActivityTest {
    @Test
    fun linkingEndsWithTheRefusal() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletRouter.linkAccount(host, 12, Wallet.PAYTM, "request", "sum")
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(12, started.requestCode)
        assertEquals(WalletActivity::class.java.name, started.intent.component!!.className)

        val screen = Robolectric.buildActivity(WalletActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals("FE007", result.getJSONObject("error").getString("code"))
    }

    @Test
    fun chargeEndsUnpaid() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletRouter.charge(host, 13, wallet = Wallet.MOBIKWIK, base64Request = "request", checksum = "sum", options = null)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(13, started.requestCode)

        val screen = Robolectric.buildActivity(WalletActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val error = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!).getJSONObject("error")
        assertEquals("FE007", error.getString("code"))
        assertTrue(error.getString("description").contains("not paid"))
    }

    @Test
    fun unlinkIsRefused() {
        val events = mutableListOf<Response<UnlinkResult>>()
        AlraLin.getWallet().unlink("request", "sum", Wallet.AMAZONPAY, object : ResponseListener<UnlinkResult> {
            override fun onEvent(response: Response<UnlinkResult>) { events.add(response) }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FE007", ((events.last() as Response.Error).throwable as ErrorResult).code)
    }
}
