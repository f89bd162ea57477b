package com.alralin.widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.text.InputFilter
import android.util.Base64
import com.alralin.commons.cards.BinInfo
import com.alralin.stubs.PaymentsGraphQl
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
        // The field subscribes to its input on the io scheduler when it is made; run that at once,
        // so that text set right after is not typed before anyone listens.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val field = try {
            DPayEditText(Robolectric.buildActivity(Activity::class.java).setup().get())
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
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
