package featureflag

import java.util.concurrent.ConcurrentHashMap

/**
 * The feature-flag mediator's repository: persisted configs and timestamps, the default configs,
 * the request headers and the remote-config fetch. Members as the mediator calls them.
 */
interface FeatureFlagStoreContract {
    /** Default configs, grouped: group name to (key to value). */
    fun defaultConfigs(): HashMap<String, HashMap<String, Any?>>
    fun getLong(key: String): Long
    fun saveLong(key: String, value: Long)
    /** Persisted legacy key/value configs stored under [key]; empty when none. */
    fun loadStoredLegacyConfigs(key: String): ConcurrentHashMap<String, String>
    /** Persisted per-flag configs stored under [key]; empty when none. */
    fun loadStoredConfigs(key: String): ConcurrentHashMap<String, FlagConfig>
    /** Replaces what is stored under [key] with [configs]. */
    fun <T> saveStoredConfigs(key: String, configs: Map<String, T>)
    fun updateAuthHeaders()
    /** Puts the given headers (such as last-modified) on the next request. */
    fun updateDefaults(headers: Map<String, String>)
    fun isDebugLogging(): Boolean
    fun isMediatorEnabled(): Boolean
    fun getConfigTtlSeconds(): Long
    fun getContextHolder(): ContextHolder
    suspend fun fetchRemoteConfig(): NetworkState<Any>
}
