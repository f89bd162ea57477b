package com.alralin.ui.onboarding

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import android.view.View
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.stubs.PaymentsGraphQl
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.lib.dreampay.R
import o.WalletHelper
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
import org.robolectric.shadows.ShadowLog

/**
 * Create a wallet: the onboarding sends the OTP through the GraphQL stand-in and reads the code from
 * the retrieved SMS; the AlraLin wallet's KYC OTP check (o.WalletOtpVerifier) asks the payments server,
 * which does not answer it, so the screen shows the OTP as invalid, and closing it gives the caller a user cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletOnboardingActivityTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1","phone":"9999988888"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun idleUntil(done: () -> Boolean) = assertTrue(app.idleUntil(done))

    @Test
    fun smsOtpIsRefusedAndCloseCancels() {
        val server = PaymentsGraphQl.start()
            .answer("WalletSendOtpMutation", """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"vt-1"}}}""")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletHelper.onboard(host, 14, request, "sum", DreamXWalletInfo(KycInfo("ABCDE1234F", "Asha", "Rao", "1990-01-01"), false, null))
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(14, started.requestCode)

        val screen = Robolectric.buildActivity(WalletOnboardingActivity::class.java, started.intent).setup().get()
        val otpInput = screen.findViewById<TextInputLayout>(R.id.otpInput)
        idleUntil { otpInput.editText!!.isFocused }
        assertTrue(server.lastRequest("WalletSendOtpMutation").contains("9999988888"))

        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is 482913."))
        idleUntil { otpInput.error != null }
        assertEquals("482913", otpInput.editText!!.text.toString())
        assertEquals(screen.getString(R.string.dpay_wallet_invalid_otp), otpInput.error.toString())
        assertTrue(server.lastRequest("WalletValidateOtpWithKyc").contains("482913"))
        // The refused OTP goes out as the SDK's OTPError event (o.RxSubscriptions).
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").any { it.msg.startsWith("OTPError ") && it.msg.contains("source=d11_onboarding") })

        // Resend asks for another OTP and reports the resend.
        screen.findViewById<View>(R.id.resendButton).performClick()
        idleUntil { ShadowLog.getLogsForTag("AnalyticsTracker").any { it.msg.contains("selection=ResendOtp") } }

        screen.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val result = JSONObject(shadowOf(screen).resultIntent.getStringExtra("result")!!)
        assertEquals("FE002", result.getJSONObject("error").getString("code"))
    }
}
