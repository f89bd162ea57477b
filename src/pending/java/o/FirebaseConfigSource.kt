/*
 * Serves configuration values from an object built lazily through setIncludes.Instrument and
 * decodes structured values with Gson. fetch passes a setting and then
 * RemoteConfigDefaults.defaults to that object. It then requests an update and calls
 * remoteConfig.invoke() once the returned task succeeds.
 */
package o

import com.google.android.gms.tasks.Task
import com.google.gson.Gson

class FirebaseConfigSource: ConfigSource
{
    // Built on first access to remoteConfig, not when this source is constructed.
    private val lazyRemoteConfig = setIncludes.Instrument { getSvidFromPrn.Instrument() }
    private val remoteConfig: getSvidFromPrn get() = lazyRemoteConfig.value


    override fun getString(key: String): String
    {
        return remoteConfig.invoke(key)
    }

    override fun getBoolean(key: String): Boolean
    {
        return remoteConfig.valueOf(key)
    }

    override fun getDouble(key: String): Double
    {
        return remoteConfig.`$values`(key)
    }

    override fun getLong(key: String): Long
    {
        return remoteConfig.Instrument(key)
    }

    override fun <T> get(key: String, classOfT: Class<T>): T?
    {
        // Any exception from reading or parsing yields null, so a malformed value looks the same
        // as an absent one.
        return try
        {
            val string = remoteConfig.`CampaignStorageManager$storage$2`(key).Instrument()
            Gson().fromJson(string, classOfT)
        } catch (e: Exception)
        {
            null
        }
    }

    override fun isDefault(key: String): Boolean
    {
        return remoteConfig.`CampaignStorageManager$storage$2`(key).`CampaignStorageManager$storage$2`() == 0 // 0 for default
    }

    override fun fetch(storage: KeyValueStorage)
    {
        val setting = getSpeedAccuracyMetersPerSecond.values().Instrument()
        remoteConfig.valueOf(setting)
        remoteConfig.Instrument(RemoteConfigDefaults.defaults)
        fetchWithInterval(storage)
    }

    private fun fetchWithInterval(storage: KeyValueStorage)
    {
        // Reads firebase_cache_interval from storage, using 120 when it is unset, and passes it
        // with 120 to updateChildAccessibilityAction.invoke to get the interval.
        val cacheExpirationSeconds: Long = updateChildAccessibilityAction.invoke(storage.getLong("firebase_cache_interval", 120L), 120L)
        remoteConfig.valueOf(cacheExpirationSeconds).addOnCompleteListener { task: Task<*> ->
            if (task.isSuccessful)
            {
                remoteConfig.invoke()
            }
            else
            {
                // A failed task only prints its exception's stack trace, if one is set.
                val exception = task.getException()
                exception?.printStackTrace()
            }
        }
    }
}
