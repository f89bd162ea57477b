package common

import android.content.Context

/**
 * The device record that the network layer reads: its stored settings, as device.database.storage.
 */
class Device(context: Context) {
    val context: Context = context.applicationContext ?: context

    val database: Database = Database(
        Storage(this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    )

    class Database(val storage: Storage)

    /** The device's stores. */
    fun storeManager(): StoreManager = StoreManager(context)

    /** The device's stores, as the React storage provider reads them. */
    fun deviceStorage(): StoreManager = storeManager()

    /**
     * The device's cipher step for a payload. Its cipher lives in common/DeviceInfo, which is not
     * in the build, so there is no result and callers take their own fallback.
     */
    fun resolveTag(value: String): String? = null

    /** This device node's id (the app's device id), which its secrets are kept for. */
    fun getNodeInfo(): String? = DeviceIdProvider.getInstance(context).deviceId

    /** The app's key-value settings plus the tokens that requests carry. */
    class Storage(preferences: android.content.SharedPreferences) : AppPreferences(preferences) {
        fun getAuthToken(): String? = getString(AUTH_TOKEN, null)

        override fun getExperimentToken(): String = getString(EXPERIMENT_TOKEN, "") ?: ""

        override fun setExperimentToken(token: String) {
            putString(EXPERIMENT_TOKEN, token)
        }
    }

    companion object {
        const val PREFS_NAME = "d11_device_storage"
        const val AUTH_TOKEN = "auth_token"
        const val EXPERIMENT_TOKEN = "experiment-token"
    }
}

/** A stored long, 0 when absent. */
fun Device.Storage.getLong(key: String): Long = getLong(key, 0L)
