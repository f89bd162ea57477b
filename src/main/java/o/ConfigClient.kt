package o

import com.app.dream11.core.factory.ServiceFactory
import common.AppService
import featureflag.IRemoteConfigCallback

/** Told how a config fetch ended (the feature-flag fetch callback). */
typealias ConfigFetchListener = IRemoteConfigCallback

/**
 * The app's synced config ([AppService]) read key by key; null where a key was never synced or has another type.
 */
class ConfigClient(private val appService: AppService) {
    fun getString(key: String): String? = appService.getString(key, null)

    fun getBoolean(key: String): Boolean? = appService.getValue(key) as? Boolean

    fun getDouble(key: String): Double? = (appService.getValue(key) as? Number)?.toDouble()

    fun getLong(key: String): Long? = (appService.getValue(key) as? Number)?.toLong()

    fun <T> get(key: String, classOfT: Class<T>): T? = appService.getObject(key, classOfT, null)

    /** The config is synced into the device preferences before it is read, so the listener is told at once. */
    fun addListener(listener: ConfigFetchListener) {
        listener.onSuccess()
    }
}

object ConfigClientProvider {
    /** A client over the app's AppService; null until the ServiceFactory is initialised. */
    @JvmStatic
    fun getClient(): ConfigClient? = ServiceFactory.getInstance()?.appService?.get()?.let { ConfigClient(it) }
}
