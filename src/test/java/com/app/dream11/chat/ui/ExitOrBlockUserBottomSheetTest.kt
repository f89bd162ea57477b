package com.app.dream11.chat.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.app.dream11.chat.ChatTestServices
import com.app.dream11.chat.presenters.ExitOrBlockUserPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import common.PresenterProvider
import io.reactivex.functions.Consumer
import o.MessagePool
import o.ServiceProvider
import o.SocialFeature
import o.SocialHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exit-or-block sheet of a one-to-one chat: its text names the user, and "exit and block"
 * closes the sheet and tells its listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ExitOrBlockUserBottomSheetTest {

    @Test
    fun exitAndBlockClosesTheSheet() {
        val app = RuntimeEnvironment.getApplication()
        val device = DeviceModuleFactory.create(app)
        val data = object : IAppDataProvider {
            override fun getDevice(): DeviceModule = device
            override fun getEventData(): IEventDataProvider? = null
        }
        val bus = object : MessageBroker<MessagePool> {
            override fun publish(message: MessagePool) {}
            override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
        }
        val services = ChatTestServices.services()
        val social = object : ServiceProvider by services {
            override fun getHttpClient(): SocialHttpClient = SocialHttpClient { error("no server call here") }
        }
        PresenterProvider.instance = PresenterProvider(SocialFeature(social, data, bus))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val heard = ArrayList<String>()
        val sheet = ExitOrBlockUserBottomSheet()
        sheet.invitorName = "Rohit"
        sheet.actionListener = object : ExitOrBlockUserBottomSheet.ActionListener {
            override fun onExitClicked() { heard.add("exit") }
            override fun onExitAndBlockedClicked() { heard.add("exit and block") }
            override fun onCancelClicked() { heard.add("cancel") }
        }
        sheet.show(activity.supportFragmentManager, "exit_or_block")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)

        val pages = ArrayList<ExitOrBlockUserVM>()
        (sheet.mPresenter as ExitOrBlockUserPresenter).onResume(Consumer { }, Consumer { pages.add(it) },
            Consumer { }, Consumer { }, Consumer { }, Consumer { }, Consumer { })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Exit this chat and block Rohit?", pages.single().description)

        pages.single().exitAndBlockClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("exit and block"), heard)
        assertFalse(sheet.isAdded)
    }
}
