package com.alralin.ui.onboarding

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.dreampay.R
import core.WalletScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet-creation retry sheet: try again asks the wallet screen to retry; dismiss closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetryBottomSheetTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.DPayTheme)
            super.onCreate(savedInstanceState)
        }
    }

    class CreatingScreen : Fragment(), WalletScreen {
        var retries = 0
        override fun retry() { retries++ }
    }

    @Test
    fun tryAgainRetriesAndDismissCloses() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = CreatingScreen()
        host.supportFragmentManager.beginTransaction().add(screen, "creating").commitNow()
        val sheet = RetryBottomSheet().apply {
            arguments = Bundle().apply {
                putString("base64_request", Base64.encodeToString("""{"merchantKey":"m","accountKey":"a","customer":{"id":"c-1"}}""".toByteArray(),
                    Base64.URL_SAFE or Base64.NO_WRAP))
            }
        }
        sheet.show(screen.childFragmentManager, "RBS")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<Button>(R.id.tryAgainButton).performClick()
        assertEquals(1, screen.retries)
        sheet.requireView().findViewById<Button>(R.id.dismissButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.childFragmentManager.findFragmentByTag("RBS"))
    }
}
