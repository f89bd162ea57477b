package o

import core.ClientCache

/**
 * The engagement SDK's cached init answer, as [ConfigFetchTask.cachedConfig] reads it: the answer that
 * `core.ClientCache` keeps; the server's answers carry no time to live, so a cached one counts as expired.
 */
object ConfigCache {
    class Entry(val json: String, val ttl: Long?, val timestamp: Long?)

    @JvmStatic
    fun load(): Entry? = ClientCache.get()?.let { Entry(it.body, null, null) }
}
