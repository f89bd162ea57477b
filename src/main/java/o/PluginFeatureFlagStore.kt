package o

import com.dream.sports.feature.di.FeatureFlagModule
import com.dream.sports.pluggermodule.PluggerLog
import com.dream.sports.pluggermodule.network.RequestType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import o.PluginStorage as LocalStorage
import o.PluginUser as UserIdentity
import java.util.concurrent.ConcurrentHashMap
import kotlin.Unit

/**
 * Feature flag storage that reads and writes through the [ModuleProvider]'s
 * core client and local storage.
 */
class PluginFeatureFlagStore @InjectConstructor constructor(
    private val moduleProvider: ModuleProvider
) : FeatureFlagStoreContract {
    
    override suspend fun fetchFeatureFlags(): NetworkResult<Any> {
        val requestBody = buildRequestBody()
        // The logged body includes the app, OS, device and model details.
        PluggerLog.log("FeatureFlagNetwork", "Network request body: $requestBody")
        
        // Headers are read from storage on every call, so changes from putHeaders or
        // updateAuthHeaders apply to the next fetch.
        val params = RequestParams(
            id = RequestType.FETCH_FEATURE_FLAGS_POST,
            headers = moduleProvider.storage().headers().all(),
            needDecrypt = true,
            body = requestBody
        )
        
        return moduleProvider.coreClient().fetch(params)
    }
    
    /**
     * Builds the request body with device information.
     */
    private fun buildRequestBody(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            val headers = moduleProvider.storage().headers().all()
            // A stored "platform" header wins over the device's own platform. It is then
            // lowercased, e.g. "Android" becomes "android".
            val platform = (headers["platform"] ?: moduleProvider.deviceInfo().platform()).toString()
            val deviceInfo = moduleProvider.deviceInfo()
            
            put("app_name", deviceInfo.appName.toString())
            put("platform", platform.lowercase())
            put("os_version", deviceInfo.osVersion.toString())
            put("app_version", deviceInfo.appVersion.toString())
            put("build_number", deviceInfo.buildNumber.toString())
            put("device", deviceInfo.device.toString())
            put("model", deviceInfo.model)
        }
    }
    
    /**
     * Returns the DeviceInfo instance.
     */
    override fun deviceInfo(): DeviceInfo {
        return moduleProvider.deviceInfo()
    }

    /**
     * Retrieves a string map from local storage.
     * Delegates to CoreClient.
     */
    override fun getStringMap(key: String): ConcurrentHashMap<String, String> {
        // A stored empty string counts as absent and yields an empty map. The result is a new
        // ConcurrentHashMap, so edits to it are not written back.
        val json = if (moduleProvider.coreClient().getString(key).isNotEmpty()) moduleProvider.coreClient().getString(key) else  null
        val data = if (json != null) gson.fromJson(json, HashMap<String, String>().javaClass) else
            HashMap<String, String>()
        return ConcurrentHashMap(data)
    }

    /**
     * Retrieves an object map from local storage.
     * Delegates to CoreClient.
     */
    override fun getObjectMap(key: String): ConcurrentHashMap<String, CachedValue> {
        // Same rule as getStringMap: an empty stored string gives an empty map.
        val json = if (moduleProvider.coreClient().getString(key).isNotEmpty()) moduleProvider.coreClient().getString(key) else  null
        val data = if (json != null) gson.fromJson<HashMap<String, CachedValue>>(json, object : TypeToken<HashMap<String, CachedValue>>() {}.type) else
            HashMap<String, CachedValue>()
        return ConcurrentHashMap(data)
    }

    /**
     * Saves a map to local storage as JSON.
     * Delegates to CoreClient.
     */
    override fun <T> putMap(key: String, value: Map<String, T>) {
        // Replaces whatever JSON was stored under key. An empty map is stored as "{}".
        moduleProvider.coreClient().putString(key, gson.toJson(value))
    }

    /**
     * Saves a value to local storage.
     * Delegates to CoreClient.
     */
    override fun putLong(key: String, value: Long) {
        moduleProvider.coreClient().putLong(key, value)
    }

    /**
     * get a value from local storage.
     * Delegates to CoreClient.
     */
    override fun getLong(key: String): Long {
        return moduleProvider.coreClient().getLong(key)
    }

    /**
     * get a default long value from local storage.
     */
    override fun getDefaultLong(): Long {
        // Throws ClassCastException if the provider's storage is not a LocalStorage. The same
        // applies to getAll, isEmpty and isLoggedIn.
        return (moduleProvider.storage() as LocalStorage).getLongValue()
    }
    

    /**
     * get all data from local storage.
     */
    override fun getAll(): HashMap<String, HashMap<String, Any>> {
        return (moduleProvider.storage() as LocalStorage).getAll()
    }
   

    /**
     * Checks if local storage is empty.
     */
    override fun isEmpty(): Boolean {
        return (moduleProvider.storage() as LocalStorage).isEmpty()
    }

    /**
     * Puts all given headers into the request headers in one go.
     */
    override fun putHeaders(headers: Map<String, String>) {
        // Entries are written one at a time and overwrite existing keys. Headers not in the map
        // are left as they are.
        headers.forEach { (key, value) ->
            moduleProvider.storage().headers().put(key, value)
        }
    }
    
    /**
     * Updates authentication headers.
     *
     * Sets the api-key header, then sets only one of the identity headers
     * and removes the other one:
     * - Logged in: Only uses userId
     * - Guest: Only uses guestId
     */
    override fun updateAuthHeaders() {
        // Set api-key header
        moduleProvider.storage().headers().put("api-key", moduleProvider.session().credentials().apiKey())

        // userId takes precedence over guestId. If both are empty, only api-key is updated and any
        // existing identity header stays. Removal goes through headerStore(), while puts go
        // through headers().
        if (UserIdentity.userId.isNotEmpty()) {
            // User is logged in: Only set userId
            moduleProvider.storage().headers().put("user-id", UserIdentity.userId)
            // Explicitly remove guestId from headerStore (not deleting variable, just header)
            moduleProvider.storage().headerStore().remove("guest-id")
        } else if (UserIdentity.guestId.isNotEmpty()) {
            // User is guest: Only set guestId
            moduleProvider.storage().headers().put("guest-id", UserIdentity.guestId)
            // Explicitly remove userId from headerStore (not deleting variable, just header)
            moduleProvider.storage().headerStore().remove("user-id")
        }
    }

    /**
     * Checks if the user is logged in.
     */
    override fun isLoggedIn(): Boolean {
        return (moduleProvider.storage() as LocalStorage).isLoggedIn()
    }

    /**
     * Gson instance shared by the map getters and putMap.
     */
    private val gson = Gson()

    @DiComponent
    interface FeatureFlagComponent {
        fun featureFlagManager(): FeatureFlagManager

        interface Builder {
            fun create(module: FeatureFlagModule): Builder

            fun build(): FeatureFlagComponent
        }
    }

    /**
     * Coroutine block that removes [key] from the core client.
     */
    private fun clearKey(key: String): suspend CoroutineScope.() -> Unit = {
        moduleProvider.coreClient().remove(key)
    }
}
