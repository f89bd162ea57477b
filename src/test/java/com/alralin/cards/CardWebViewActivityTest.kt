package com.alralin.cards

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.stubs.PaymentGatewayStub
import com.alralin.stubs.PaymentsGraphQl
import com.app.dream11.stubs.GraphQlStubServer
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
import java.net.URL

/**
 * Pay with a new card: the card is sent to the GraphQL stand-in (pay and save), the bank's 3-D
 * Secure page comes from the gateway stand-in, and the page's result (unpaid) goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardWebViewActivityTest {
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

    @Test
    fun newCardOpensTheAcsPageAndReturnsItsUnpaidResult() {
        val page = gateway.address() + "/card/acs"
        server.answer("payAndSaveCardMutation", """{"data":{"payAndSaveCard":{"__typename":"PayAndSaveCard","url":"$page","message":"ok","DPOrderNumber":"d-1","amount":10.0}}}""")
        val card = CardDetails("4111111111111111", "123", 12, 2030, "A User", "visa")
        val intent = CardWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", "bank", "VISA", "CREDIT", card, ConsentType.EXPLICIT)
        val activity = Robolectric.buildActivity(CardWebViewActivity::class.java, intent).setup().get()

        val web = shadowOf(activity.getWebView())
        val end = System.currentTimeMillis() + 10_000
        while (web.lastLoadedUrl != page && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(page, web.lastLoadedUrl)
        assertTrue(server.lastRequest("payAndSaveCardMutation").contains("\"cardNumber\":\"4111111111111111\""))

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
}
