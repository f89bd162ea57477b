package common

import android.content.Context
import com.app.dream11.core.factory.ServiceFactory

/** The core services every part uses: analytics, the user session and remote configuration. */
class CoreServices(context: Context) {
    private val userSession = UserSession(DeviceModuleFactory.create(context).storage.preferences)
    private val configModule = ConfigModule()

    fun getAnalyticsDispatcher(): AnalyticsDispatcher = AnalyticsDispatcher.getDefault()

    fun getUserSession(): UserSession = userSession

    fun getConfigModule(): ConfigModule = configModule

    /** Sends events to the analytics dispatcher with the user's event properties. */
    fun getEventWorker(): EventWorker = EventWorker(getAnalyticsDispatcher(), userSession)

    /** The games' configurations, as the features see them. */
    fun getGameConfigService(): o.GameConfigService = ServiceFactory.getInstance().provider.gameConfigService
}
