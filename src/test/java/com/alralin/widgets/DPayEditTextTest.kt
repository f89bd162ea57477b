package com.alralin.widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.text.InputFilter
import android.util.Base64
import com.alralin.commons.cards.BinInfo
import com.alralin.stubs.PaymentsGraphQl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card number field: groups the digits, validates them and looks up the BIN on the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DPayEditTextTest {
    @Test
    fun cardNumberIsGroupedAndItsBinLookedUp() {
        val server = PaymentsGraphQl.start()
        server.answer("CardBinEligibility", """{"data":{"cardBinDetails":{"__typename":"CardBinDetails","bin":"411111","issuer":"HDFC",
            "type":{"__typename":"CardType","name":"VISA","cvvLength":[3],"validLength":[16,19],"artwork":[]},"supportsSubscription":true}}}""")
        val request = Base64.encodeToString("""{"merchantKey":"m","accountKey":"a","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP)
        var valid = false
        var found: BinInfo? = null
        val field = DPayEditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        field.configure(object : DPayEditText.CardInputListener {
            override fun onValidationChanged(isValid: Boolean, isAmex: Boolean) { valid = isValid }
            override fun onBinInfo(binInfo: BinInfo) { found = binInfo }
            override fun onReset() {}
        }, request, "sum", false)

        field.setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", field.text.toString())
        assertTrue(valid)

        val end = System.currentTimeMillis() + 60_000
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("HDFC", found!!.issuer)
        assertTrue(server.lastRequest("CardBinEligibility").contains("\"cardBin\":\"411111\""))
        assertEquals(23, (field.filters[0] as InputFilter.LengthFilter).max)
    }
}
