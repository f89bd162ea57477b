package o

import android.app.Application
import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.Device
import common.DeviceModule
import common.MessageBroker
import okhttp3.OkHttpClient

/** Set-up the feature tests share: the app's data over a device, the features' services over one social client, a bus that keeps its posts. */
object FeatureTestSetup {
    fun data(device: DeviceModule): IAppDataProvider = object : IAppDataProvider {
        override fun getDevice(): DeviceModule = device
        override fun getEventData(): IEventDataProvider? = null
    }

    fun services(http: SocialHttpClient): ServiceProvider = object : ServiceProvider {
        override fun getPlatformServices(): PlatformServices? = null
        override fun getGameConfigService(): GameConfigService? = null
        override fun getEventService(): EventService? = null
        override fun getRemoteConfig(): RemoteConfig? = null
        override fun getExperiments(): ServiceProvider.Experiments? = null
        override fun getHttpClient(): SocialHttpClient = http
    }

    /** Services whose social client is the app's GraphQL repository (on `graphql.url`). */
    fun graphQlServices(app: Application): ServiceProvider {
        val repository = GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(app))
        return services(SocialHttpClient { repository })
    }

    fun bus(posted: MutableList<MessagePool>): MessageBroker<MessagePool> = object : MessageBroker<MessagePool> {
        override fun publish(message: MessagePool) { posted.add(message) }
        override fun subscribe(notifyType: NotifyType, subscriber: MessageBroker.Subscriber<MessagePool>) {}
    }
}
