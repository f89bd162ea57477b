package o

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor that hands each call to the app's network callbacks: it adds their
 * authorization header, and on a failed call tells them (401: session check; other 4xx: the error
 * handlers; 5xx or no answer: the failure dispatcher).
 */
class ChainHead(private val callbacks: Instrument) : Interceptor {

    /** The app's side of the network client. */
    interface Instrument {
        fun getHeaderValue(): String

        fun getConfigValue(): String

        fun handleError(responseCode: Int, responseBody: String?, url: String): Boolean

        fun getHeader(): Pair<String, String>

        fun checkSession(isDemoUser: Boolean)

        fun handleEndpointError(responseCode: Int, responseBody: String?, url: String): Boolean

        fun notifyDispatcher()

        fun getTokenCoolOffPeriod(): Long
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val header = callbacks.getHeader()
        val request = if (header.second.isNotEmpty()) {
            chain.request().newBuilder().header(header.first, header.second).build()
        } else {
            chain.request()
        }
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            callbacks.notifyDispatcher()
            throw e
        }
        if (!response.isSuccessful) {
            val url = request.url.encodedPath
            when {
                response.code == 401 -> callbacks.checkSession(false)
                response.code >= 500 -> callbacks.notifyDispatcher()
                else -> {
                    val body = response.peekBody(MAX_ERROR_BODY).string()
                    if (!callbacks.handleError(response.code, body, url)) {
                        callbacks.handleEndpointError(response.code, body, url)
                    }
                }
            }
        }
        return response
    }

    companion object {
        private const val MAX_ERROR_BODY = 256L * 1024
    }
}
