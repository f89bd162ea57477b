/*
 * Builds one OkHttpClient and one Retrofit instance, each created lazily on first read of
 * okHttpClient or retrofit. Reading retrofit also forces the HTTP client, because the Retrofit
 * builder takes it as its client. Both use the baseUrl and gson held at construction time. The
 * client applies the call timeout in milliseconds and turns off connection retries and redirect
 * following. It installs CustomSslSocketFactory only when defaultTrustManager returns the
 * platform's X509 trust manager.
 */
package o

import android.content.Context
import com.google.gson.Gson
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.createGson
import javax.inject.Inject as processReferenceQueue
import o.ConstraintAnchor as CustomSslSocketFactory

class ApiClient @processReferenceQueue constructor(context: Context, baseUrl: String, callTimeOut: Long) {

    var baseUrl: String = baseUrl
        private set
    var gson: Gson = createGson()
        private set
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * client.
     */
    private val okHttpClientLazy = lazy {
        OkHttpClient.Builder().also {
            it.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(chain.request().newBuilder().build())
                }
            })
            // The timeout spans the whole call, from connect through reading the body; for
            // example, 30000 gives 30 seconds.
            it.callTimeout(callTimeOut, TimeUnit.MILLISECONDS)
            it.retryOnConnectionFailure(false)
            try {
                val trustManager = defaultTrustManager()
                // On null, the builder keeps OkHttp's default socket factory and trust checks.
                if (trustManager != null) {
                    it.sslSocketFactory(CustomSslSocketFactory(), trustManager)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.followRedirects(false)
        }.build()
    }
    private val retrofitLazy = lazy {
        Retrofit.Builder()
            .baseUrl(this.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }
    private val loggingInterceptor = lazy {
        HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        }
    }

    val retrofit: Retrofit
        get() = retrofitLazy.value
    val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    companion object {
        @JvmStatic
        fun defaultTrustManager(): X509TrustManager? {
            return try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                // A null KeyStore makes the factory fall back to the platform's system trust
                // store.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // Throws IllegalStateException unless exactly one X509 trust manager is returned;
                // the catch below turns that into null.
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
    }
}
