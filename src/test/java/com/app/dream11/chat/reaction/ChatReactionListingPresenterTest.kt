package com.app.dream11.chat.reaction

import android.app.Application
import android.os.Looper
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.stubs.GraphQlStubServer
import common.Device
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
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The users who reacted to a message: their details come from the server as one page of rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ChatReactionListingPresenterTest {

    @Test
    fun listsTheReactingUsers() {
        val app = RuntimeEnvironment.getApplication()
        GraphQlStubServer().use { server ->
            System.setProperty("graphql.url", server.url())
            server.answer("ReactionUserDetailsQuery", """{"data":{"reactionUserDetails":[
                {"__typename":"User","id":"5","teamName":"Five","profilePicUrl":null,"userFullName":"F","userGuid":"g5"},
                {"__typename":"User","id":"6","teamName":"Six","profilePicUrl":null,"userFullName":"S","userGuid":"g6"}]}}""")
            val device = DeviceModuleFactory.create(app)
            val data = object : IAppDataProvider {
                override fun getDevice(): DeviceModule = device
                override fun getEventData(): IEventDataProvider? = null
            }
            val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(app))
            val services = object : ServiceProvider {
                override fun getPlatformServices(): PlatformServices? = null
                override fun getGameConfigService(): GameConfigService? = null
                override fun getEventService(): EventService? = null
                override fun getRemoteConfig(): RemoteConfig = object : RemoteConfig {
                    override fun getBoolean(key: String): Boolean = false
                    override fun getString(key: String): String = ""
                    override fun getLong(key: String): Long = 0L
                    override fun <T> getObject(key: String, type: Class<T>): T? = null
                }
                override fun getExperiments(): ServiceProvider.Experiments? = null
                override fun getHttpClient(): SocialHttpClient = SocialHttpClient { repository }
            }
            val bus = object : MessageBroker<MessagePool> {
                override fun publish(message: MessagePool) {}
                override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
            }
            val presenter = ChatReactionListingPresenter(SocialFeature(services, data, bus), ResourceProvider(app))
            presenter.onStart(ChatReactionUserListingFlowState(
                arrayListOf(ChatReactionModel("clap", mutableListOf("5", "6"))), 42L, "group-1", "9", false))

            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (presenter.pageVM.userList.size >= 2) break
                Thread.sleep(50)
            }

            System.clearProperty("graphql.url")
            assertEquals(listOf("Five", "Six"), presenter.pageVM.userList.map { it.teamName })
            assertEquals(false, presenter.pageVM.isLoading.get())
            assertEquals(false, presenter.pageVM.isPaginationEnabled.get())
        }
    }
}
