package com.alralin.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lib.dreampay.R
import common.ActionSheetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shared.BottomSheetFactory

/** The single-action sheet of the card screens: its one button, with the default text, closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionBottomSheetTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.DPayTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun singleActionButtonClosesTheSheet() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = BottomSheetFactory.newActionSheet(7, ActionMode.SINGLE_ACTION, null, "Card not supported",
            arrayListOf("Try another card"), null, null, null, null, null)
        sheet.show(host.supportFragmentManager, "ACTION")
        shadowOf(Looper.getMainLooper()).idle()

        val binding = ActionSheetBinding.bind(sheet.requireView())
        assertEquals(host.getString(R.string.dpay_okay_got_it), binding.btnPrimary.text.toString())
        binding.btnPrimary.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(host.supportFragmentManager.findFragmentByTag("ACTION"))
    }
}
