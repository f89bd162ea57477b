package common

import android.content.Context

/** The core services every part uses: analytics, the user session and remote configuration. */
class CoreServices(context: Context) {
    private val userSession = UserSession(DeviceModuleFactory.create(context).storage.preferences)
    private val configModule = ConfigModule()

    fun getAnalyticsDispatcher(): AnalyticsDispatcher = AnalyticsDispatcher.getDefault()

    fun getUserSession(): UserSession = userSession

    fun getConfigModule(): ConfigModule = configModule
}
