package o

import java.util.concurrent.TimeUnit
import kotlin.Unit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Times each call and reports its path and response time in milliseconds when the time reaches the
 * threshold (a threshold of 0 reports every call).
 */
class ReportingInterceptor(
    private val thresholdMs: Long,
    private val report: (String, Double) -> Unit,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val elapsedMs = (System.nanoTime() - start).toDouble() / TimeUnit.MILLISECONDS.toNanos(1)
        if (elapsedMs >= thresholdMs) {
            report(request.url.encodedPath, elapsedMs)
        }
        return response
    }
}
