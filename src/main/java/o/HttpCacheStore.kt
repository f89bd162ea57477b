/*
 * Hands out one lazily built OkHttp Cache per folder and size key, stored under the app's cache
 * directory. The store map is made on first use, and the Cache and its directory File are made
 * only when httpCache is first read.
 */
package o

import java.io.File
import java.util.HashMap
import okhttp3.Cache

class HttpCacheStore private constructor(
    private val cacheSize: Long,
    private val cacheFolder: String
) {

    companion object {

        private val instances by lazy { HashMap<Int, HttpCacheStore>() }

        // One store is kept per folder and size combination
        fun getInstance(cacheSize: Long, cacheFolder: String): HttpCacheStore {
            // The key is the sum of the two hash codes, for example a folder hash of 10 and a size
            // of 100L (hash 100) give 110.
            val hash = cacheFolder.hashCode() + cacheSize.hashCode()
            return instances[hash] ?: synchronized(instances) {
                HttpCacheStore(cacheSize, cacheFolder).also {
                    instances[hash] = it
                }
            }
        }
    }

    private val cacheAccessor by lazy { CacheAccessor(this) }

    private val cache by lazy {
        val cacheDir = File(
            ContextProvider.getContext().cacheDir,
            cacheFolder
        )
        Cache(cacheDir, cacheSize)
    }

    val httpCache: Cache
        get() = cache
}
