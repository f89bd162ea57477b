/*
 * Serves typed configuration values from the client returned by ConfigClientProvider.getClient(),
 * answering every lookup with a fixed fallback when no client was obtained. The constructor
 * attaches a listener once, and fetch attaches another on each call.
 */
package o

class ClientConfigSource: ConfigSource
{
    // Null when the provider returned no client; every getter then takes its elvis fallback.
    private val pool: ConfigClient?

    init
    {
        pool = ConfigClientProvider.getClient()
        pool?.addListener(object : ConfigFetchListener
        {
            override fun onSuccess()
            {
            }

            override fun onFailure(throwable: Throwable)
            {
            }
        })
    }

    override fun getString(key: String): String
    {
        return pool?.getString(key) ?: ""
    }

    override fun getBoolean(key: String): Boolean
    {
        return pool?.getBoolean(key) ?: false
    }

    override fun getDouble(key: String): Double
    {
        return pool?.getDouble(key) ?: 0.0
    }

    override fun getLong(key: String): Long
    {
        return pool?.getLong(key) ?: 0L
    }

    override fun <T> get(key: String, classOfT: Class<T>): T?
    {
        return pool?.get(key, classOfT)
    }

    override fun fetch(storage: KeyValueStorage)
    {
        pool?.addListener(object : ConfigFetchListener
        {
            override fun onSuccess()
            {
            }

            override fun onFailure(throwable: Throwable)
            {
            }
        })
    }

    // Reports no key as a default, whatever pool holds.
    override fun isDefault(key: String): Boolean
    {
        return false
    }
}
