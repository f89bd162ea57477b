package com.app.dream11.chat.reaction

import o.FeatureTestSetup
import android.app.Application
import com.app.dream11.R
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import common.ResourceProvider
import o.EventService
import o.GameConfigService
import o.MessagePool
import o.PlatformServices
import o.RemoteConfig
import o.ServiceProvider
import o.SocialFeature
import o.SocialHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The "all reactions" sheet of a message: one tab per reaction with its count, the total, and removing one's own reaction. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ChatReactionViewAllPresenterTest {

    @Test
    fun showsTabsAndRemovesAReaction() {
        val app = RuntimeEnvironment.getApplication()
        val device = DeviceModuleFactory.create(app)
        val data = FeatureTestSetup.data(device)
        val services = FeatureTestSetup.services(SocialHttpClient { error("no server here") })
        val bus = object : MessageBroker<MessagePool> {
            override fun publish(message: MessagePool) {}
            override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
        }
        val presenter = ChatReactionViewAllPresenter(SocialFeature(services, data, bus), ResourceProvider(app))
        val removed = ArrayList<Pair<Long, String>>()
        presenter.setListener(object : IReactionBottomSheetListener {
            override fun removeReaction(messageId: Long, key: String) { removed.add(messageId to key) }
        })
        presenter.onStart(ChatReactionViewAllBottomSheetFlowState(
            arrayListOf(ChatReactionModel("trophy", mutableListOf("1", "2", "3")), ChatReactionModel("clap", mutableListOf("4", "5"))),
            42L, false, "group-1", "9"))

        val tabs = presenter.getReactionTabs()
        presenter.removeReaction("clap", 1)

        assertEquals(listOf(ReactionTabVM("trophy", R.drawable.ic_chat_reaction_trophy, 3),
            ReactionTabVM("clap", R.drawable.drawable_reaction_place_holder_circle, 2)), tabs)
        assertEquals(4, presenter.pageVM.count.get())
        assertEquals(listOf(42L to "clap"), removed)
    }
}
