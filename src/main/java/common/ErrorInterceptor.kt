package common

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns an unexpected exception further down the chain into an IOException, so the call fails through
 * its callback instead of crashing OkHttp's dispatcher thread.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            throw e
        } catch (e: RuntimeException) {
            throw IOException("Request to ${chain.request().url.encodedPath} failed", e)
        }
}
