package com.alralin.ui.paylater

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.alralin.commons.paylater.PayLaterEnum
import com.app.dream11.stubs.GraphQlStubServer
import com.alralin.stubs.PaymentsGraphQl
import com.lib.dreampay.R
import o.PayLaterManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.google.android.material.textfield.TextInputLayout
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pay later from the app's PayLaterManager: consent (link) screen, OTP sent, OTP screen with its
 * resend timer running, OTP entered, and the payment's (unpaid) result back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayLaterActivityTest {
    private lateinit var server: GraphQlStubServer
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":99.5,"customer":{"id":"c-1","phone":"9999988888"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        server = PaymentsGraphQl.start()
    }

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun idleUntil(done: () -> Boolean) = assertTrue(app.idleUntil(done))

    private fun launch(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PayLaterManager.launchPayLater(host, 7, request, "sum", null, PayLaterEnum.LAZY_PAY)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun openOtpScreen(): Activity {
        server.answer("bnplInitiatePayment", """{"data":{"bnplInitiatePayment":{"__typename":"BnplInitiatePayment","dueDate":"15 Jan","txnRefNo":"t-1"}}}""")
        val activity = launch()
        assertEquals("9999988888", activity.findViewById<TextView>(R.id.tv_mobile_number).text.toString())
        activity.findViewById<View>(R.id.action_proceed).performClick()
        idleUntil { activity.findViewById<View>(R.id.tvResendTimer)?.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun consentThenOtpWithResendTimerThenUnpaidResult() {
        server.answer("bnplPayWithOtp", """{"data":{"bnplPayWithOtp":{"__typename":"BnplPayWithOtp","paymentResult":
            {"__typename":"PaymentResult","status":2,"statusName":"FAILED","orderId":"o-1","amount":99.5,"transactionId":"t-1",
             "subStatus":null,"subStatusName":"UNPAID","paymentMode":"BNPL","currency":"INR"}}}}""")
        // OTP sent: the OTP screen counts down before "Resend OTP" is offered.
        val activity = openOtpScreen()
        assertTrue(activity.findViewById<TextView>(R.id.tvResendTimer).text.endsWith("sec"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvResendOtp).visibility)

        activity.findViewById<TextView>(R.id.input_otp).text = "1234"
        activity.findViewById<View>(R.id.action_submit).performClick()
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals(2, result.getJSONObject("data").getInt("status"))
        assertTrue(server.lastRequest("bnplPayWithOtp").contains("\"otp\":\"1234\""))
    }

    @Test
    fun emptyOtpIsRefusedOnTheField() {
        val activity = openOtpScreen()
        activity.findViewById<View>(R.id.action_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.findViewById<TextInputLayout>(R.id.til_otp).isErrorEnabled)
        assertFalse(activity.isFinishing)
    }

    /** The server's "incorrect OTP" keeps the OTP screen with the field's error; another error ends it canceled with its code. */
    @Test
    fun incorrectOtpStaysOnTheFieldOtherServerErrorsEndWithTheirCode() {
        fun refuse(code: String) = server.answer("bnplPayWithOtp", """{"data":null,"errors":[{"message":"no","error":{"code":"$code","message":"no"}}]}""")
        val activity = openOtpScreen()
        val field = activity.findViewById<TextInputLayout>(R.id.til_otp)
        refuse("LP_INCORRECT_OTP")
        activity.findViewById<TextView>(R.id.input_otp).text = "1111"
        activity.findViewById<View>(R.id.action_submit).performClick()
        idleUntil { field.error != null }
        assertEquals(activity.getString(R.string.invalid_otp), field.error.toString())
        assertFalse(activity.isFinishing)

        refuse("LP_OTP_EXPIRED")
        activity.findViewById<View>(R.id.action_submit).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("LP_OTP_EXPIRED", JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!).getJSONObject("error").getString("code"))
    }

    @Test
    fun cancelOnTheConsentScreenEndsWithoutPayment() {
        val activity = launch()
        activity.findViewById<View>(R.id.action_cancel).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(activity.findViewById<View>(R.id.tvResendTimer))
    }
}
