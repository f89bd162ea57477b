package com.alralin.upi

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.stubs.PaymentGatewayStub
import com.app.dream11.stubs.GraphQlStubServer
import com.alralin.stubs.PaymentsGraphQl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * UPI collect: the order for the VPA is created on the GraphQL stand-in, its waiting page comes
 * from the gateway stand-in, and the page's result (unpaid) ends the screen with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpiWebViewActivityTest {
    private lateinit var server: GraphQlStubServer
    private lateinit var gateway: PaymentGatewayStub
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        server = PaymentsGraphQl.start()
        gateway = PaymentGatewayStub.start()
    }

    @After
    fun tearDown() {
        gateway.stop()
        System.clearProperty("graphql.url")
    }

    /** Starts a collect request whose order answer points at [page], and waits until the screen loads it. */
    private fun openWaitingPage(page: String): UpiWebViewActivity {
        server.answer("createUPICollectOrder", """{"data":{"createUPICollectOrder":{"__typename":"UPICollectOrder","transactionRefNumber":"t-9","redirectURL":"$page"}}}""")
        val intent = UpiWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", "user@bank")
        val activity = Robolectric.buildActivity(UpiWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.webView)
        val end = System.currentTimeMillis() + 10_000
        while (web.lastLoadedUrl != page && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun collectRequestShowsTheWaitingPageAndReturnsItsUnpaidResult() {
        val page = gateway.address() + "/upi/collect"
        val activity = openWaitingPage(page)

        val web = shadowOf(activity.webView)
        assertEquals(page, web.lastLoadedUrl)
        assertTrue(server.lastRequest("createUPICollectOrder").contains("\"vpa\":\"user@bank\""))

        // Robolectric's WebView runs no script: play the page's call with the result it carries.
        val html = URL(page).readText()
        val json = html.substringAfter("var RESULT = ").substringBefore(";\n")
        val bridge = web.getJavascriptInterface("JSInterface")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, json)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals(2, result.getJSONObject("data").getInt("status"))
    }

    @Test
    fun onlyTheWaitingPagesSiteEndsThePayment() {
        val activity = openWaitingPage(gateway.address() + "/upi/collect")
        val web = shadowOf(activity.webView)
        val bridge = web.getJavascriptInterface("JSInterface")

        // The web view has moved on to a page of another site: its call is not the payment's result.
        web.pushEntryToHistory("https://bank.example/upi/done")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // Back on the waiting page's site, the same call ends the screen with its result.
        web.pushEntryToHistory(gateway.address() + "/upi/result")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun emptyVpaEndsTheScreenWithoutAnOrder() {
        val intent = UpiWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", "")
        val activity = Robolectric.buildActivity(UpiWebViewActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** An order without a waiting page, or a page answer that isn't a result, ends the screen canceled with FE006. */
    @Test
    fun orderWithoutPageOrUnreadablePageAnswerEndsCanceledWithFE006() {
        for (url in listOf("null", "\"http://127.0.0.1/upi/wait\"")) {
            server.answer("createUPICollectOrder", """{"data":{"createUPICollectOrder":{"__typename":"UPICollectOrder","transactionRefNumber":"t-10","redirectURL":$url}}}""")
            val intent = UpiWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", "user@bank")
            val activity = Robolectric.buildActivity(UpiWebViewActivity::class.java, intent).setup().get()
            val end = System.currentTimeMillis() + 10_000
            while (!activity.isFinishing && shadowOf(activity.webView).lastLoadedUrl == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            if (shadowOf(activity.webView).lastLoadedUrl != null) {
                val bridge = shadowOf(activity.webView).getJavascriptInterface("JSInterface")
                bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, "{\"status\":")
            }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            assertEquals("FE006", JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!).getJSONObject("error").getString("code"))
        }
    }
}
