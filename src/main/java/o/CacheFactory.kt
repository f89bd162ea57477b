package o

import java.io.File
import okhttp3.Cache

/** The HTTP response cache: a folder name (under the app's cache dir, java.io.tmpdir on Android) and a size. */
class CacheFactory private constructor(private val cache: Cache) {

    fun cache(): Cache = cache

    companion object {
        @JvmStatic
        fun create(maxSize: Long, directory: String): CacheFactory {
            val folder = File(directory).let {
                if (it.isAbsolute) it else File(System.getProperty("java.io.tmpdir") ?: ".", directory)
            }
            return CacheFactory(Cache(folder, maxSize))
        }
    }
}
