package com.alralin.wallets

import android.app.Activity
import android.app.Application
import com.alralin.commons.wallets.Wallet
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

/** Linking a wallet through the router: its session (a stand-in) refuses, so the screen ends unlinked. */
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
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals("FE007", result.getJSONObject("error").getString("code"))
    }
}
