package o

import java.io.File
import okhttp3.Cache

/**
 * The payments SDK's HTTP cache (GraphQlClientProvider reads it as CacheProvider.cache()): a folder
 * under the application's cache dir (java.io.tmpdir before the SDK holds the application), 10 MB.
 */
object GraphQlHttpCache {
    private val cache: Cache by lazy {
        val base = AppContextHolder.currentApplication()?.cacheDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
        Cache(File(base, "alralin_graphql_cache"), 10L * 1024 * 1024)
    }

    @JvmStatic
    fun cache(): Cache = cache
}
