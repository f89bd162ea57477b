package com.alralin.upi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import com.alralin.commons.upi.UpiApp
import com.app.dream11.stubs.GraphQlStubServer
import com.alralin.stubs.PaymentsGraphQl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Paying through a UPI app: the order is created, the chosen app is opened with the order's
 * upi:// link, and the app's answer is verified; the payment stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpiActivityTest {
    private lateinit var server: GraphQlStubServer
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1","phone":"9999"}}""".toByteArray(),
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

    @Test
    fun upiAppIsOpenedWithTheOrderAndItsAnswerIsVerified() {
        server.answer("createUPIIntentOrder", """{"data":{"createUPIIntentOrder":{"__typename":"UPIIntentOrder","transactionRefNumber":"t-5","intentURL":"upi://pay?pa=merchant@bank&am=10.00&tr=t-5"}}}""")
        server.answer("verifyAndUpdateTxn", """{"data":{"verifyAndUpdateTxn":{"__typename":"VerifyTxn","status":false,"amount":10.0,"merchantOrderNumber":"o-1","paymentResult":
            {"__typename":"PaymentResult","status":2,"statusName":"FAILED","orderId":"o-1","amount":10.0,"transactionId":"t-5",
             "subStatus":null,"subStatusName":"UNPAID","paymentMode":"UPI","currency":"INR"}}}}""")
        val app = UpiApp("com.example.upi.PayActivity", "com.example.upi", "Example UPI", null)
        val intent = UpiActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", app)
        val activity = Robolectric.buildActivity(UpiActivity::class.java, intent).setup().get()

        var opened: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { opened = opened ?: shadowOf(activity).nextStartedActivityForResult; opened != null }
        assertEquals("com.example.upi", opened!!.intent.component!!.packageName)
        assertEquals("upi://pay?pa=merchant@bank&am=10.00&tr=t-5", opened!!.intent.dataString)

        // The UPI app answers that the payment failed.
        shadowOf(activity).receiveResult(opened!!.intent, Activity.RESULT_OK,
            Intent().putExtra("Status", "FAILURE").putExtra("response", "txnId=t-5&Status=FAILURE"))
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals(2, result.getJSONObject("data").getInt("status"))
        val verify = server.lastRequest("verifyAndUpdateTxn")
        assertTrue(verify.contains("\"transactionRefNumber\":\"t-5\"") && verify.contains("Status=FAILURE"))
        // The verification goes out as the SDK's UpiPaymentStatus event (o.PaymentEventReporter).
        val event = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.single { it.startsWith("UpiPaymentStatus ") }
        assertTrue(event.contains("upiPaymentType=UPI_INTENT") && event.contains("status=Failed"))
    }

    @Test
    fun backWhileTheUpiAppIsOpenReturnsUserCancelled() {
        server.answer("createUPIIntentOrder", """{"data":{"createUPIIntentOrder":{"__typename":"UPIIntentOrder","transactionRefNumber":"t-6","intentURL":"upi://pay?pa=merchant@bank"}}}""")
        val app = UpiApp("com.example.upi.PayActivity", "com.example.upi", "Example UPI", null)
        val intent = UpiActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", app)
        val activity = Robolectric.buildActivity(UpiActivity::class.java, intent).setup().get()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        activity.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals("FE002", result.getJSONObject("error").getString("code"))
    }

    /** The server refusing the order, or verifying without a payment result, ends the screen canceled with FE006. */
    @Test
    fun refusedOrderOrVerifyWithoutResultEndsCanceledWithTheUnknownError() {
        server.fail("createUPIIntentOrder", 500)
        val refused = launch()
        idleUntil { refused.isFinishing }
        assertCanceledWith("FE006", refused)

        server.answer("createUPIIntentOrder", """{"data":{"createUPIIntentOrder":{"__typename":"UPIIntentOrder","transactionRefNumber":"t-7","intentURL":"upi://pay?pa=merchant@bank"}}}""")
        server.answer("verifyAndUpdateTxn", """{"data":{"verifyAndUpdateTxn":{"__typename":"VerifyTxn","status":false,"amount":10.0,"merchantOrderNumber":"o-1","paymentResult":null}}}""")
        val unverified = launch()
        idleUntil { shadowOf(unverified).peekNextStartedActivityForResult() != null }
        shadowOf(unverified).receiveResult(shadowOf(unverified).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        idleUntil { unverified.isFinishing }
        assertCanceledWith("FE006", unverified)
    }

    private fun launch(): UpiActivity {
        val app = UpiApp("com.example.upi.PayActivity", "com.example.upi", "Example UPI", null)
        val intent = UpiActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", app)
        return Robolectric.buildActivity(UpiActivity::class.java, intent).setup().get()
    }

    private fun assertCanceledWith(code: String, activity: UpiActivity) {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(code, JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!).getJSONObject("error").getString("code"))
    }
}
