package com.alralin.nonui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.cards.CardWebViewActivity
import com.alralin.commons.cards.ConsentType
import com.alralin.stubs.PaymentGatewayStub
import com.alralin.stubs.PaymentsGraphQl
import com.app.dream11.stubs.GraphQlStubServer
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
import org.robolectric.shadows.ShadowLog
import java.net.URL
import app.idleUntil

/** The SDK's card calls (AlraLin.getCard()) against the GraphQL and gateway stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardOpsTest {
    private lateinit var server: GraphQlStubServer
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-2","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        server = PaymentsGraphQl.start()
    }

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun savedCardPaymentEndsUnpaid() {
        val gateway = PaymentGatewayStub.start()
        try {
            val page = gateway.address() + "/card/acs"
            server.answer("PayWithCardMutation", """{"data":{"payWithCardToken":{"__typename":"PayWithCardToken","url":"$page","message":"ok","DPOrderNumber":"d-2","amount":10.0}}}""")
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            AlraLin.getCard().payWithSavedCard(host, 7, request, "sum", "123", "tok-1", ConsentType.EXPLICIT, "bank", "VISA", "CREDIT")
            val started = shadowOf(host).nextStartedActivityForResult
            assertEquals(7, started.requestCode)

            val activity = Robolectric.buildActivity(CardWebViewActivity::class.java, started.intent).setup().get()
            val web = shadowOf(activity.getWebView())
            idleUntil { web.lastLoadedUrl == page }
            assertTrue(server.lastRequest("PayWithCardMutation").contains("\"cardToken\":\"tok-1\""))

            // Robolectric's WebView runs no script: play the page's call with the result it carries.
            val json = URL(page).readText().substringAfter("var RESULT = ").substringBefore(";\n")
            val bridge = web.getJavascriptInterface("JSInterface")
            bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, json)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
            assertEquals(2, result.getJSONObject("data").getInt("status"))
            // The page's end goes out as the card SDK's PaymentStatus event (o.CardAnalytics).
            val event = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.single { it.startsWith("PaymentStatus ") }
            assertTrue(event.contains("paymentStatus=fail") && event.contains("orderNumber=o-2"))
        } finally {
            gateway.stop()
        }
    }

    @Test
    fun cardPageHidesTheToolbarItSaysItDoesNotShow() {
        val intent = CardWebViewActivity.createCvvIntent(RuntimeEnvironment.getApplication(), request, "sum",
            "bank", "VISA", "CREDIT", "tok-1", "123", ConsentType.EXPLICIT)
        val controller = Robolectric.buildActivity(CardWebViewActivity::class.java, intent)
        // The manifest's theme has no action bar: give the page one, which its showToolbar() = false hides.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        assertFalse(controller.setup().get().supportActionBar!!.isShowing)
    }
}
