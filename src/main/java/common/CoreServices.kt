package common

import android.content.Context
import com.app.dream11.core.factory.ServiceFactory
import o.ExperimentRegistry
import o.IdrsDataSource

/** The core services every part uses: analytics, the user session and remote configuration. */
class CoreServices(context: Context) {
    private val userSession = UserSession(DeviceModuleFactory.create(context).storage.preferences)
    private val configModule = ConfigModule()

    init {
        // The experiments' source is set up with the services, as the experiment store does
        // (setupDataSource), so that the app's first refresh fetches from it, through the app's REST client
        // (built at its first use).
        ExperimentRegistry.load(IdrsDataSource(context, Experiments.NAMES) {
            (ServiceFactory.getInstance().serviceProvider.httpClient as NetworkClient).okHttpClient
        })
    }

    fun getAnalyticsDispatcher(): AnalyticsDispatcher = AnalyticsDispatcher.getDefault()

    fun getUserSession(): UserSession = userSession

    fun getConfigModule(): ConfigModule = configModule

    /** Sends events to the analytics dispatcher with the user's event properties. */
    fun getEventWorker(): EventWorker = EventWorker(getAnalyticsDispatcher(), userSession)

    /** The games' configurations, as the features see them. */
    fun getGameConfigService(): o.GameConfigService = ServiceFactory.getInstance().provider.gameConfigService
}
