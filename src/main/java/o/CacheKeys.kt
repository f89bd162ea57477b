package o

import okhttp3.Request
import okio.Buffer

/** The keys the API cache records responses under (CacheInterceptor). */
object CacheKeys {
    /** The request's URL; a request with a body adds its body's hash, so two POSTs to one URL with other bodies differ. */
    @JvmStatic
    fun cacheKey(request: Request): String {
        val body = request.body ?: return request.url.toString()
        val buffer = Buffer()
        body.writeTo(buffer)
        return request.url.toString() + "#" + buffer.readUtf8().hashCode()
    }

    /** A GET to the request's URL with the key's hash as its "cache_key" query parameter: where a cacheable POST's response is kept. */
    @JvmStatic
    fun urlFor(request: Request, cacheKey: String): Request =
        request.newBuilder()
            .url(request.url.newBuilder().setQueryParameter("cache_key", cacheKey.hashCode().toString()).build())
            .get()
            .build()

    /** The key of a response's cache record: its path, the key variant (the app's version) and the request's key. */
    @JvmStatic
    fun cacheKeyFor(path: String, cacheKey: String, variant: Int): String = "$path|$variant|$cacheKey"
}
