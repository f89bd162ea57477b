/*
 * Builds one shared OkHttp client for GraphQlInterface, with 60-second timeouts, an HTTP cache, a
 * custom TLS socket factory and an interceptor that stamps device and app headers on every
 * request. graphQl() hands out the instance held by lazyClient, whose factory runs buildClient.
 * The header map is rebuilt for each request from the current application, while the package name
 * is read once and kept in cachedPackageName.
 */
package o

import android.content.Context
import java.security.KeyStore
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import o.ConstraintAnchor as TlsSocketFactory
import o.GraphQlHttpCache as CacheProvider

object GraphQlClientProvider {
    private val lazyClient = LazyFactory.create { GraphQlInterface(buildClient()) }
    private var cachedPackageName: String? = null

    @JvmStatic
    fun graphQl(): GraphQlInterface {
        return lazyClient.value
    }

    private fun buildClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(headerInterceptor())
        .cache(CacheProvider.cache())
        .apply {
            // If systemTrustManager returns null, the !! throws here; the catch prints it and the
            // builder keeps its default TLS setup instead of failing the whole build.
            try {
                val trustManager = systemTrustManager()
                val sslSocketFactory = TlsSocketFactory()
                this.sslSocketFactory(sslSocketFactory, trustManager!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.build()

    private fun headerInterceptor(): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder().method(originalRequest.method, originalRequest.body)

        AppContextHolder.currentApplication()?.let {
            // headers() replaces the request's whole header set, so headers set by the caller are
            // dropped whenever an application is available; with none, the request goes out
            // unchanged.
            requestBuilder.headers(it.headersFor().toHeaders())
        }

        chain.proceed(requestBuilder.build())
    }

    private fun Context.headersFor() = HashMap<String, String>().apply {
        put("device", "Android")
        put("deviceId", DeviceInfo.deviceId())
        put("X-Resolution", DeviceInfo.resolution(this@headersFor))
        put("X-Manufacturer", DeviceInfo.manufacturer())
        put("X-OS-Version", DeviceInfo.osVersion())
        put("X-OS-Type", "Android")
        // Dots are stripped, so "6.2.7" is sent as "627".
        put("X-App-Version-Name", "6.2.7".replace(".", ""))
        put("app_version", "6.2.7")
        put("Accept", "application/json")
        put("version", "46")
        put("user-agent", DeviceInfo.getUserAgent())
        put("packageName", packageName(this@headersFor))
    }

    // Caches the package name after the first non-empty lookup
    private fun packageName(context: Context): String = cachedPackageName.takeIf { !it.isNullOrEmpty() }
        ?: context.applicationContext.packageName.also { cachedPackageName = it }
        .orEmpty()

    private fun systemTrustManager(): X509TrustManager? = try {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(null as KeyStore?)

        val trustManagers = tmf.trustManagers
        // Exactly one trust manager, of type X509TrustManager, is accepted; any other result
        // throws IllegalStateException, which the catch below turns into null.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + Arrays.toString(
                trustManagers
            )
        }
        trustManagers[0] as X509TrustManager
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
