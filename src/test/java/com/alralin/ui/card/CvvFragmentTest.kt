package com.alralin.ui.card

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.widget.EditText
import android.widget.TextView
import com.alralin.cards.CardWebViewActivity
import com.alralin.stubs.PaymentGatewayStub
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
import java.net.URL
import app.idleUntil

/**
 * Pay with a saved card: the card screen fetches the card from the GraphQL stand-in, takes its CVV,
 * opens the gateway stand-in's 3-D Secure page and hands its unpaid result back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CvvFragmentTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-4","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun savedCardTakesItsCvvAndReturnsTheAcsPageUnpaidResult() {
        val server = PaymentsGraphQl.start()
        val gateway = PaymentGatewayStub.start()
        try {
            val page = gateway.address() + "/card/acs"
            server.answer("GetSavedCardDetailQuery", """{"data":{"savedCard":{"__typename":"SavedCard","cardNumber":"XXXX-XXXX-XXXX-1111",
                "expiry":{"__typename":"CardExpiry","year":"2030","month":"12","isExpired":false},
                "type":{"__typename":"CardType","name":"VISA","artwork":[]},"issuer":"HDFC","category":"CREDIT","nickname":null,
                "nameOnCard":"A User","consentType":"NONE","tokenisationMessages":null,"tokenisationKnowMoreDetails":null,
                "tokenisationEnforcedConsentDetails":null,"preSelectConsent":false}}}""")
            server.answer("PayWithCardMutation", """{"data":{"payWithCardToken":{"__typename":"PayWithCardToken","url":"$page","message":"ok","DPOrderNumber":"d-4","amount":10.0}}}""")
            val intent = CardActivity.newAcsIntent(RuntimeEnvironment.getApplication(), request, "sum", "tok-9")
            val cards = Robolectric.buildActivity(CardActivity::class.java, intent).setup().get()
            idleUntil { cards.findViewById<TextView>(R.id.cardName)!!.text.isNotEmpty() }
            assertEquals("HDFC Credit Card", cards.findViewById<TextView>(R.id.cardName)!!.text.toString())

            val pay = cards.findViewById<android.view.View>(R.id.payButton)!!
            cards.findViewById<EditText>(R.id.cvvInput)!!.setText("12")
            assertTrue(!pay.isEnabled)
            cards.findViewById<EditText>(R.id.cvvInput)!!.setText("123")
            pay.performClick()

            val acs = shadowOf(cards).nextStartedActivityForResult
            val web = Robolectric.buildActivity(CardWebViewActivity::class.java, acs.intent).setup().get()
            idleUntil { shadowOf(web.getWebView()).lastLoadedUrl == page }
            assertTrue(server.lastRequest("PayWithCardMutation").contains("\"cardToken\":\"tok-9\""))
            // Robolectric's WebView runs no script: play the page's call with the result it carries.
            val json = URL(page).readText().substringAfter("var RESULT = ").substringBefore(";\n")
            val bridge = shadowOf(web.getWebView()).getJavascriptInterface("JSInterface")
            bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, json)
            shadowOf(Looper.getMainLooper()).idle()

            shadowOf(cards).receiveResult(acs.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
            assertEquals(Activity.RESULT_OK, shadowOf(cards).resultCode)
            val result = JSONObject(shadowOf(cards).resultIntent.getStringExtra("result")!!)
            assertEquals(2, result.getJSONObject("data").getInt("status"))
        } finally {
            gateway.stop()
        }
    }
}
