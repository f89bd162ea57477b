/*
 * An OkHttp interceptor that forwards each request unchanged and returns its response after
 * storing session cookies from it.
 */
package o

import com.app.dream11.core.service.cache.CacheController
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor : Interceptor {

    private val cacheController by lazy { CacheController() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        storeSessionCookies(response)
        return response
    }

    private fun storeSessionCookies(response: Response) {
        if (response.headers("Set-Cookie").isNotEmpty()) {
            for (cookie in response.headers("Set-Cookie")) {
                // For every Set-Cookie header, this stores the last ';'-separated segment
                // containing "connect.sid", or an empty string when none matches.
                cacheController.storeSessionCookie(
                    cookie.split(";").findLast { str ->
                        str.contains("connect.sid")
                    } ?: ""
                )
            }
        }
    }
}
