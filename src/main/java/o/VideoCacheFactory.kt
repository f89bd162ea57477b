/*
 * Lazily builds, once per instance, a factory for video data sources that reads from one disk
 * cache shared by all instances and falls back to upstream sources, writing fetched data into that
 * cache.
 */
package o

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider as DatabaseStorage
import androidx.media3.datasource.DefaultDataSource as UpstreamDataSource
import androidx.media3.datasource.DefaultHttpDataSource as NetworkDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource as CachingDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as SizeCacheEvictor
import androidx.media3.datasource.cache.SimpleCache as VideoDiskCache
import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.CacheDataSink
import java.io.File

class VideoCacheFactory(
    val context: Context,
    val userAgent: String
) {

    val dataSourceFactory by lazy {
        // The unlocked check skips locking once the cache exists, and the recheck inside the lock
        // stops two threads opening caches on one directory.
        val simpleCache = cache ?: synchronized(Companion) {
            val cacheDir = File(context.cacheDir, "stryly_videos")
            return@synchronized cache ?: VideoDiskCache(cacheDir, SizeCacheEvictor(VIDEO_CACHE_SIZE.toLong()), DatabaseStorage(context)).also {
                cache = it
            }
        }

        CacheDataSink.CacheDataSinkFactory()
            .setCache(simpleCache)
            .let { dataSinkFactory ->
                val httpFactory = NetworkDataSource.Factory()
                httpFactory.setUserAgent(userAgent)
                // Wrapping the HTTP factory lets non-network URIs load too.
                val upstreamFactory = UpstreamDataSource.Factory(context, httpFactory)
                val fileFactory = FileDataSource.Factory()
                CachingDataSource.Factory()
                    .setCache(simpleCache)
                    .setCacheWriteDataSinkFactory(dataSinkFactory)
                    .setCacheReadDataSourceFactory(fileFactory)
                    .setUpstreamDataSourceFactory(upstreamFactory)
                    // Ignore the cache on error
                    .setFlags(2)
            }
    }

    companion object {

        /**
         * 200 × 1024 × 1024 = 209,715,200 bytes, beyond which least recently used entries are
         * evicted.
         */
        private const val VIDEO_CACHE_SIZE = 200 * 1024 * 1024

        /**
         * Volatile lets unlocked readers see a cache assigned under the lock.
         */
        @Volatile
        @Deprecated("")
        private var cache: VideoDiskCache? = null
    }
}
