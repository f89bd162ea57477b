/*
 * Sets up one shared Media3 disk cache and wraps any upstream data source factory so playback
 * reads go through it. The cache, its write sink and its file read factory are built lazily on
 * first use and then reused by every wrapped factory, so all players share the "VmaxCache" folder
 * under the app's cache directory. Callers get the instance from getInstance and then call
 * wrapWithCacheDataSourceFactory. VmaxManager and its application context must exist by then,
 * because the lazy cache reads them.
 */
package com.dorvero.ng.videohelper.videoPlayerPlugin

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.dorvero.ng.core.VmaxManager
import java.io.File

internal class VmaxExoVideoCachingManager private constructor() {
    /**
     * 90 * 1024 * 1024 = 94,371,840 bytes (90 MiB); the evictor drops least recently used content
     * once the cache grows past this.
     */
    private val exoPlayerCacheSize: Long = 90 * 1024 * 1024L
    /**
     * Built on first access; the !! calls throw NullPointerException if VmaxManager or its context
     * is still null then. Media3 allows only one SimpleCache per folder in a process, so this
     * cache has to live in the single shared instance.
     */
    private val downloadCache: SimpleCache by lazy {
        val evictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        SimpleCache(
            File(
                VmaxManager.getInstance()!!.applicationContext!!.cacheDir,
                "VmaxCache"
            ),
            evictor,
            StandaloneDatabaseProvider(VmaxManager.getInstance()!!.applicationContext!!)
        )
    }
    private val cacheSink: CacheDataSink.Factory by lazy {
        CacheDataSink.Factory().setCache(downloadCache)
    }
    private val downStreamFactory: FileDataSource.Factory by lazy {
        FileDataSource.Factory()
    }

    /**
     * Each returned factory reads from the cache first; on a miss it fetches from upstreamFactory
     * and writes the bytes through cacheSink. FLAG_IGNORE_CACHE_ON_ERROR makes a request bypass
     * the cache and read upstream after a cache error.
     */
    fun wrapWithCacheDataSourceFactory(upstreamFactory: DataSource.Factory): DataSource.Factory {
        return CacheDataSource.Factory().setCache(downloadCache)
            .setCacheWriteDataSinkFactory(cacheSink)
            .setCacheReadDataSourceFactory(downStreamFactory)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setEventListener(object : CacheDataSource.EventListener {
                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                }

                override fun onCacheIgnored(reason: Int) {
                }
            })
    }

    companion object {
        private var singletonInstance: VmaxExoVideoCachingManager? = null

        @JvmName("getInstance\$VmaxVideoHelper_alneren")
        internal fun getInstance(): VmaxExoVideoCachingManager? {
            // Locks on the companion object, so concurrent first calls still create only one
            // instance.
            synchronized(VmaxExoVideoCachingManager) { // a simple thread safety construct
                if (null == singletonInstance) singletonInstance =
                    VmaxExoVideoCachingManager()
                return singletonInstance
            }
        }
    }
}
