/*
 * Declares what a feature-flag store offers: a suspending network fetch of flags, device info,
 * keyed reads and writes of maps and longs, bulk reads and an emptiness check, request header
 * updates and the login state.
 */
package o

import java.util.concurrent.ConcurrentHashMap

/**
 * Interface for storage operations.
 * Provides methods for local storage access and management.
 */
interface FeatureFlagStoreContract {
    suspend fun fetchFeatureFlags(): NetworkResult<Any>
    fun deviceInfo(): DeviceInfo
    fun getStringMap(key: String): ConcurrentHashMap<String, String>
    fun getObjectMap(key: String): ConcurrentHashMap<String, CachedValue>
    fun <T> putMap(key: String, value: Map<String, T>)
    fun putLong(key: String, value: Long)
    fun getLong(key: String): Long
    fun getDefaultLong(): Long
    fun getAll(): HashMap<String, HashMap<String, Any>>
    fun isEmpty(): Boolean
    fun putHeaders(headers: Map<String, String>)
    fun updateAuthHeaders()
    fun isLoggedIn(): Boolean
}
