package com.app.dream11.chat.reaction

import o.FeatureTestSetup
import android.app.Application
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.DeviceModule
import common.DeviceModuleFactory
import common.MessageBroker
import common.ResourceProvider
import o.EventPayload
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
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The reaction sheet's tab failing to load: the first commit's ReactionBottomSheetTabLoadFailed event goes out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ChatReactionListingPresenterTest {

    @Test
    fun tabLoadFailureSendsTheBottomSheetEvent() {
        val app = RuntimeEnvironment.getApplication()
        val device = DeviceModuleFactory.create(app)
        val data = FeatureTestSetup.data(device)
        val sent = LinkedBlockingQueue<Map<String, Any?>>()
        val events = object : EventService {
            override fun trackEvent(event: NewEvents, activeGame: GameConfig?, trackers: List<EventTracker>) {}
            override fun trackEvent(event: EventPayload, activeGame: GameConfig?, trackers: List<EventTracker>) { sent.add(event.invoke()) }
            override fun trackCodegenEvent(event: NewEvents, activeGame: GameConfig?, trackers: List<EventTracker>) {}
            override fun setScreenName(screenName: String?) {}
            override fun getScreenName(): String? = null
            override fun getActiveScreenName(): String? = null
        }
        val games = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GameConfigService::class.java)) { _, _, _ -> null } as GameConfigService
        val services = object : ServiceProvider {
            override fun getPlatformServices(): PlatformServices? = null
            override fun getGameConfigService(): GameConfigService = games
            override fun getEventService(): EventService = events
            override fun getRemoteConfig(): RemoteConfig? = null
            override fun getExperiments(): ServiceProvider.Experiments? = null
            override fun getHttpClient(): SocialHttpClient = SocialHttpClient { error("no server here") }
        }
        val bus = object : MessageBroker<MessagePool> {
            override fun publish(message: MessagePool) {}
            override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
        }
        val presenter = ChatReactionListingPresenter(SocialFeature(services, data, bus), ResourceProvider(app))
        presenter.flowState = ChatReactionUserListingFlowState(null, 42L, "dm-1", "7", true)

        presenter.sendTabLoadFailedEvent(500, "boom")

        val event = sent.poll(5, TimeUnit.SECONDS)!!
        assertEquals(mapOf("eventName" to "ReactionBottomSheetTabLoadFailed", "channelUrl" to "dm-1", "errorCode" to 500,
            "errorMessage" to "boom", "isDm" to true, "messageId" to 42L, "reactionId" to "", "senderId" to 7L), event)
    }
}
