package com.alralin.ui.upi

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.UpiPaymentHelper
import androidx.recyclerview.widget.RecyclerView
import com.alralin.stubs.PaymentsGraphQl
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import com.app.dream11.stubs.GraphQlStubServer
import com.lib.dreampay.R
import o.UpiAppsOnDevice
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Choose a UPI option (from the app's UpiPaymentHelper): the list asks the GraphQL stand-in whether collect is on and lists the UPI
 * apps installed (none unless the run registers one); a tapped app opens the UPI intent flow and
 * its result goes back to the caller; with no app, the collect screen checks the UPI ID.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UPIOptionListActivityTest {
    private lateinit var server: GraphQlStubServer
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        UpiAppsOnDevice.forget()
        server = PaymentsGraphQl.start()
        server.answer("upiCollectAvailability",
            """{"data":{"upiCollectAvailability":{"__typename":"UpiCollectAvailability","isDisabled":false,"health":null}}}""")
    }

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun launch(until: (Activity) -> Boolean): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UpiPaymentHelper.startUpiOptionList(host, 5, request, "sum")
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(5, started.requestCode)
        val activity = Robolectric.buildActivity(UPIOptionListActivity::class.java, started.intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!until(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(until(activity))
        return activity
    }

    @Test
    fun installedUpiAppIsListedAndItsResultGoesBackToTheCaller() {
        UpiAppsOnDevice.install("upi")
        val activity = launch { (it.findViewById<RecyclerView>(R.id.apps_recycler)?.childCount ?: 0) == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.apps_recycler)
        assertEquals("upi", (list.getChildAt(1) as TextView).text.toString())

        list.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UpiActivity::class.java.name, started.intent.component!!.className)
        assertEquals(957, started.requestCode)
        // The list's opening and the tap go out as the SDK's UPI events (o.PaymentEventReporter).
        val events = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
        assertTrue(events.any { it.startsWith("UpiLanded ") })
        assertTrue(events.any { it.startsWith("UpiPaymentInit ") && it.contains("isPrimaryAttempt=true") })

        val unpaid = Intent().putExtra("result", """{"data":{"status":2}}""")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, unpaid)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(unpaid, shadowOf(activity).resultIntent)
    }

    @Test
    fun withoutUpiAppsTheCollectScreenChecksTheUpiIdAndBackCancels() {
        val activity = launch { it.findViewById<TextView>(R.id.upi_id_edit) != null }
        val upiId = activity.findViewById<TextView>(R.id.upi_id_edit)
        val submit = activity.findViewById<Button>(R.id.submit_button)
        upiId.text = "ab@ok"
        assertFalse(submit.isEnabled)
        upiId.text = "ab.c-1@okx"
        assertTrue(submit.isEnabled)

        submit.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UpiWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("ab.c-1@okx", started.getStringExtra("vpa"))

        activity.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals("FE002", result.getJSONObject("error").getString("code"))
    }

    /** A UPI ID the server refuses as invalid (GQL02) is shown on the collect screen, which submits again; another refusal ends it with its code. */
    @Test
    fun refusedUpiIdStaysOnTheCollectScreenOtherRefusalsEndIt() {
        val activity = launch { it.findViewById<TextView>(R.id.upi_id_edit) != null }
        val layout = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.upi_id_layout)
        fun refusedWith(code: String): String {
            server.answer("createUPICollectOrder", """{"data":null,"errors":[{"message":"no","error":{"code":"$code","message":"no"}}]}""")
            activity.findViewById<Button>(R.id.submit_button).performClick()
            val started = shadowOf(activity).nextStartedActivity
            val collect = Robolectric.buildActivity(UpiWebViewActivity::class.java, started).setup().get()
            val end = System.currentTimeMillis() + 10_000
            while (!collect.isFinishing && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(activity).receiveResult(started, shadowOf(collect).resultCode, shadowOf(collect).resultIntent)
            return JSONObject(shadowOf(collect).resultIntent.getStringExtra("result")!!).getJSONObject("error").getString("code")
        }
        activity.findViewById<TextView>(R.id.upi_id_edit).text = "ab.c-1@okx"

        assertEquals("GQL02", refusedWith("GQL02"))
        assertEquals("Invalid UPI ID", layout.error.toString())
        assertFalse(activity.isFinishing)

        assertEquals("U30", refusedWith("U30"))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals("U30", JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!).getJSONObject("error").getString("code"))
    }

    @Test
    fun hostedScreenIsNotCoveredByTheProgressBar() {
        val activity = launch { it.findViewById<TextView>(R.id.upi_id_edit) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    /** Leaving the collect request without a result (back out of it) lets the next submit launch it again. */
    @Test
    fun collectSubmitsAgainAfterItsScreenIsLeftWithoutResult() {
        val activity = launch { it.findViewById<TextView>(R.id.upi_id_edit) != null }
        activity.findViewById<TextView>(R.id.upi_id_edit).text = "ab.c-1@okx"
        val submit = activity.findViewById<Button>(R.id.submit_button)
        submit.performClick()
        val started = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        // The launch is recorded more than once: clear what is left before the next submit.
        while (shadowOf(activity).nextStartedActivity != null) continue

        submit.performClick()
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }
}
