package com.app.dream11.chat.presenters

import android.app.Application
import android.os.Looper
import com.app.dream11.chat.ChatTestServices
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import common.ResourceProvider
import io.reactivex.functions.Consumer
import o.DataViewEvent
import o.MessagePool
import o.ServiceProvider
import o.SocialFeature
import o.SocialHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The exit-or-block dialog of a one-to-one chat: its text names the user, and "exit and block" reaches the view. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ExitOrBlockUserPresenterTest {

    @Test
    fun exitAndBlockReachesTheView() {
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
        val presenter = ExitOrBlockUserPresenter(ResourceProvider(app), SocialFeature(social, data, bus))
        presenter.groupInvitorName = "Rohit"
        val pages = ArrayList<ExitOrBlockUserVM>()
        val events = ArrayList<Any>()
        presenter.onResume(Consumer { }, Consumer { pages.add(it) }, Consumer { }, Consumer { }, Consumer { },
            Consumer { }, Consumer { events.add(it) })
        presenter.onStart(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Exit this chat and block Rohit?", pages.single().description)
        pages.single().exitAndBlockClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ExitOrBlockUserPresenter.ON_EXIT_BLOCK_CLICKED, (events.single() as DataViewEvent).type)
    }
}
