package com.alralin.ui.wallets

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import android.view.View
import com.alralin.commons.wallets.Wallet
import com.alralin.stubs.PaymentsGraphQl
import com.lib.dreampay.R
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
 * Link a wallet: the link screen sends the OTP through the GraphQL stand-in, the OTP screen reads
 * the code from an incoming SMS and verifies it, and the linked wallet's details go back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletLinkActivityTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1","phone":"9999988888"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    /** SMS-DELIVER PDU from 9876543210: "Your OTP is 482913." */
    private val smsPdu = "00040A81896745230100005210129000000013D9775D0E7A52A1A0F41C44C3C972B1990B"
        .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun idleUntil(done: () -> Boolean) = assertTrue(app.idleUntil(done))

    @Test
    fun otpFromSmsLinksTheWallet() {
        val server = PaymentsGraphQl.start()
            .answer("WalletSendOtpMutation", """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"vt-1"}}}""")
            .answer("WalletOtpValidateMutation", """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":true,"balance":120.5,"paymentPartnerMeta":null}}}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        val intent = WalletLinkActivity.createIntent(app, Wallet.PAYTM, request, "sum", false)
        val activity = Robolectric.buildActivity(WalletLinkActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.action_proceed).performClick()
        idleUntil { activity.findViewById<View>(R.id.tvResendTimer)?.visibility == View.VISIBLE }

        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(smsPdu)))
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val data = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!).getJSONObject("data")
        assertTrue(data.getBoolean("isLinked"))
        assertEquals(120.5, data.getDouble("balance"), 0.0)
        val verify = server.lastRequest("WalletOtpValidateMutation")
        assertTrue(verify.contains("\"otp\":\"482913\"") && verify.contains("\"validateToken\":\"vt-1\""))
    }
}
