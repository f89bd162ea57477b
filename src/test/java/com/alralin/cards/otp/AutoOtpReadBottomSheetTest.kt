package com.alralin.cards.otp

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lib.dreampay.R
import core.OtpListener
import core.OtpSession
import core.OtpSessionProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * OTP auto-read (card and bank pages): the sheet waits for the bank's SMS, reads the OTP out of it
 * with the page's regexes, shows it, and on submit hands the page the submit message and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoOtpReadBottomSheetTest {

    class Host : FragmentActivity(), OtpListener, OtpSessionProvider {
        val messages = ArrayList<String>()
        override val otpSession = OtpSession("bank", "t-1", "resend", 30, 2, false)
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.DPayTheme)
            super.onCreate(savedInstanceState)
        }
        override fun onMessage(message: String) {
            messages.add(message)
        }
    }

    @Test
    fun smsOtpIsFilledAndSubmittedToThePage() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = AutoOtpReadBottomSheet().apply {
            arguments = Bundle().apply {
                putString("SR", "HDFCBK")
                putString("MBR", "OTP")
                putString("OTPR", "\\d{6}")
                putBoolean("asotp", false)
            }
        }
        host.supportFragmentManager.beginTransaction().add(sheet, "AORBS").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        sheet.onSmsReceived("AD-HDFCBK", "123456 is your OTP for the payment of Rs 99.50")
        val view = sheet.requireView()
        assertEquals("123456", view.findViewById<TextView>(R.id.tv_otp).text.toString())
        view.findViewById<TextView>(R.id.submit_otp).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val message = JSONObject(host.messages.single())
        assertEquals("123456", message.getString("otp"))
        assertEquals("t-1", message.getString("transactionReferenceId"))
        assertNull(host.supportFragmentManager.findFragmentByTag("AORBS"))
    }
}
