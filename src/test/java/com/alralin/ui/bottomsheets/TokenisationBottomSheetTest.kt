package com.alralin.ui.bottomsheets

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.lib.dreampay.R
import o.TokenisationSheetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card tokenisation sheet: shows its messages and points, and reports the user's proceed to the card screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenisationBottomSheetTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.DPayTheme)
            super.onCreate(savedInstanceState)
        }
    }

    class CardScreen : Fragment(), TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener {
        val choices = ArrayList<String>()
        override fun onTokenizationProceed(isEnforcedTokenisation: Boolean) { choices.add("proceed $isEnforcedTokenisation") }
        override fun onTokenizationConfirm(isEnforcedTokenisation: Boolean) { choices.add("confirm $isEnforcedTokenisation") }
    }

    @Test
    fun sheetListsPointsAndReportsProceed() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = CardScreen()
        host.supportFragmentManager.beginTransaction().add(screen, "card").commitNow()
        val sheet = TokenisationBottomSheet()
        sheet.bindArguments(TokenisationSheetData.TokenisationArguments("Secure your card", arrayListOf("Saved as a token"),
            arrayListOf("No card number kept", "Delete any time"), null, ConsentType.NONE, CardConsentFlowEnum.ADD_CARD_AND_PAY, false))
        sheet.show(screen.childFragmentManager, "TKMBS")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = o.TokenisationBinding.bind(sheet.requireView())
        assertEquals("Secure your card", binding.headerTextView.text.toString())
        assertEquals(3, (binding.bulletPointsList.adapter as RecyclerView.Adapter<*>).itemCount)
        assertEquals(host.getString(R.string.dpay_proceed_to_pay), binding.confirmButton.text.toString())
        binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("proceed false"), screen.choices)
        assertTrue(screen.childFragmentManager.findFragmentByTag("TKMBS") == null)
    }
}
