package com.alralin.ui.card

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.widget.EditText
import app.CardPaymentHelper
import com.alralin.cards.CardWebViewActivity
import com.alralin.stubs.PaymentGatewayStub
import com.alralin.stubs.PaymentsGraphQl
import com.google.android.material.textfield.TextInputLayout
import com.lib.dreampay.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import app.idleUntil

/**
 * Pay with a new card from the app's helper: the card screen's form, then the bank's 3-D Secure
 * page from the gateway stand-in, whose unpaid result goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardActivityTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-3","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun newCardFormPaysThroughTheAcsPageAndReturnsItsUnpaidResult() {
        val server = PaymentsGraphQl.start()
        val gateway = PaymentGatewayStub.start()
        try {
            val page = gateway.address() + "/card/acs"
            server.answer("CardBinEligibility", """{"data":{"cardBinDetails":{"__typename":"CardBinDetails","bin":"411111","issuer":"HDFC",
                "type":{"__typename":"CardType","name":"VISA","cvvLength":[3],"validLength":[16,19],"artwork":[]},"supportsSubscription":true}}}""")
            server.answer("payAndSaveCardMutation", """{"data":{"payAndSaveCard":{"__typename":"PayAndSaveCard","url":"$page","message":"ok","DPOrderNumber":"d-3","amount":10.0}}}""")
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            CardPaymentHelper.launchCard(host, 5, request, "sum")
            val started = shadowOf(host).nextStartedActivityForResult
            val cards = Robolectric.buildActivity(CardActivity::class.java, started.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val pay = cards.findViewById<android.view.View>(R.id.addCard)!!
            cards.findViewById<EditText>(R.id.cardNumber).setText("4111111111111111")
            // The field looks the BIN up once typing pauses (700 ms).
            val lookup = System.currentTimeMillis() + 1_500
            idleUntil { System.currentTimeMillis() > lookup }
            cards.findViewById<EditText>(R.id.validityNumber).setText("1230")
            assertTrue(!pay.isEnabled)
            cards.findViewById<EditText>(R.id.cvvNumber).setText("1234")
            assertTrue(!pay.isEnabled)
            cards.findViewById<EditText>(R.id.cvvNumber).setText("123")
            assertTrue(pay.isEnabled)
            pay.performClick()

            val acs = shadowOf(cards).nextStartedActivityForResult
            val web = Robolectric.buildActivity(CardWebViewActivity::class.java, acs.intent).setup().get()
            idleUntil { shadowOf(web.getWebView()).lastLoadedUrl == page }
            assertTrue(server.lastRequest("payAndSaveCardMutation").contains("\"expiry\":{\"year\":\"2030\",\"month\":\"12\"}"))
            // Robolectric's WebView runs no script: play the page's call with the result it carries.
            val json = URL(page).readText().substringAfter("var RESULT = ").substringBefore(";\n")
            val bridge = shadowOf(web.getWebView()).getJavascriptInterface("JSInterface")
            bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, json)
            shadowOf(Looper.getMainLooper()).idle()

            shadowOf(cards).receiveResult(acs.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
            assertTrue(cards.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(cards).resultCode)
            val result = JSONObject(shadowOf(cards).resultIntent.getStringExtra("result")!!)
            assertEquals(2, result.getJSONObject("data").getInt("status"))
        } finally {
            gateway.stop()
        }
    }

    /** A card whose instrument is down, with a block asked for and no message to show, keeps Pay off. */
    @Test
    fun downInstrumentThatBlocksKeepsPayOffWithoutAMessage() {
        val server = PaymentsGraphQl.start()
        server.answer("CardBinEligibility", """{"data":{"cardBinDetails":{"__typename":"CardBinDetails","bin":"411111","issuer":"HDFC",
            "type":{"__typename":"CardType","name":"VISA","cvvLength":[3],"validLength":[16,19],"artwork":[]},"supportsSubscription":true,
            "health":{"__typename":"Health","message":"","disablePayment":true,"icon":null,"textColor":"#000000","backgroundColor":"#FFFFFF"},
            "downHealthPolicy":{"__typename":"DownHealthPolicy","shouldBlock":true}}}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardPaymentHelper.launchCard(host, 5, request, "sum")
        val cards = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        cards.findViewById<EditText>(R.id.cardNumber).setText("4111111111111111")
        val lookup = System.currentTimeMillis() + 1_500
        idleUntil { System.currentTimeMillis() > lookup }
        cards.findViewById<EditText>(R.id.validityNumber).setText("1230")
        cards.findViewById<EditText>(R.id.cvvNumber).setText("123")

        assertFalse(cards.findViewById<android.view.View>(R.id.addCard).isEnabled)
    }

    /** An Amex number is refused at once; another number that fails the check is refused when the field is left. Pay stays off. */
    @Test
    fun amexOrInvalidCardNumberIsRefusedOnTheField() {
        PaymentsGraphQl.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardPaymentHelper.launchCard(host, 5, request, "sum")
        val cards = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val number = cards.findViewById<EditText>(R.id.cardNumber)!!
        val layout = cards.findViewById<TextInputLayout>(R.id.cardNumberLayout)!!
        val expiry = cards.findViewById<EditText>(R.id.validityNumber)!!

        number.requestFocus()
        number.setText("4111111111111112")
        assertNull(layout.error)
        expiry.requestFocus()
        assertEquals(cards.getString(R.string.dpay_card_error), layout.error.toString())
        expiry.setText("1230")
        cards.findViewById<EditText>(R.id.cvvNumber).setText("123")
        assertFalse(cards.findViewById<android.view.View>(R.id.addCard).isEnabled)

        number.requestFocus()
        number.setText("378282246310005")
        assertEquals(cards.getString(R.string.dpay_amex_error), layout.error.toString())
        assertFalse(cards.findViewById<android.view.View>(R.id.addCard).isEnabled)
    }

    @Test
    fun backOnTheFormCancelsWithTheUserCancelledError() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardPaymentHelper.startCardFlow(host, 6, request, "sum")
        val cards = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        cards.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cards).resultCode)
        val result = JSONObject(shadowOf(cards).resultIntent.getStringExtra("result")!!)
        assertEquals("FE002", result.getJSONObject("error").getString("code"))
    }

    /** A card screen recreated (rotation) keeps its form as entered. */
    @Test
    fun recreatedCardScreenKeepsTheEnteredForm() {
        PaymentsGraphQl.start()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardPaymentHelper.launchCard(host, 5, request, "sum")
        val controller = Robolectric.buildActivity(CardActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().findViewById<EditText>(R.id.validityNumber).setText("1230")
        val entered = controller.get().findViewById<EditText>(R.id.validityNumber).text.toString()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(entered, controller.get().findViewById<EditText>(R.id.validityNumber).text.toString())
    }
}
