/*
 * Reads each response's X-TTL and X-Category headers (category defaults to "common") and, when a
 * TTL header exists and caching is enabled in the application, stores a key built from the request
 * path, a request key and a settings variant with that duration. Every response then has its
 * validator, age and CORS headers replaced by a public max-age Cache-Control.
 */
package o

import com.app.dream11.core.service.cache.CacheController
import com.app.dream11.dream11.DreamApplication
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

  private val cacheControlHeader: String = "Cache-Control"

  private val ttlHeader: String = "X-TTL"

  private val maxAgePrefix: String = "public, max-age="

  init {
    // Built for its side effects only; the instance is not kept.
    InterceptorBinding(this)
  }

  /**
   * Created on first use, so responses that never reach the store step never build a
   * CacheController.
   */
  private val lazyCache: Lazy<CacheController> = lazy { CacheController() }

  val cacheController: CacheController
    get() = lazyCache.value

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var response = chain.proceed(request)
    var ttl = response.header(ttlHeader)
    var category = response.header("X-Category") ?: "common"
    val cacheKey = CacheKeys.cacheKey(request)
    var duration = 0
    if (ttl != null) {
      try {
        // An unparsable value such as "abc" leaves duration at 0, and the store step still runs
        // with it.
        duration = ttl.toInt()
      } catch (ignored: NumberFormatException) {
      }

      // A cacheable POST is rewritten as a GET to the key's URL.
      if (duration > 0 && "POST".equals(request.method, ignoreCase = true)) {
        val newRequest = request.newBuilder().url(CacheKeys.urlFor(request, cacheKey).url).method("GET", null).build()
        response = response.newBuilder().request(newRequest).build()
      }

      if (DreamApplication.isCachingEnabled()) {
        // After a POST rewrite, this is the path of the GET URL from CacheKeys.urlFor.
        var url = response.request.url.toUri().path
        val counter = DreamApplication.cacheSettings().keyVariant()
        val cacheKey = CacheKeys.cacheKeyFor(url.trim(), cacheKey, counter)
        cacheController.store(cacheKey, duration, category)
      }
    }
    // With no X-TTL header the result carries "public, max-age=0".
    return withCacheHeaders(response, duration)
  }

  private fun withCacheHeaders(response: Response, ttlSeconds: Int): Response {
    return response.newBuilder()
      .removeHeader("Vary").removeHeader("Expires")
      .removeHeader(cacheControlHeader)
      .removeHeader("Access-Control-Allow-Credentials")
      .removeHeader("Access-Control-Allow-Methods")
      .removeHeader("Access-Control-Allow-Headers")
      .removeHeader("Age")
      .removeHeader("ETag")
      .header(cacheControlHeader, maxAgePrefix + ttlSeconds).build()
  }
}
