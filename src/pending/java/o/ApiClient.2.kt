/*
 * Builds the Retrofit service for the analytics API once, at construction. The init block wires an
 * OkHttp client into Retrofit with two converter factories and then creates the interface. The
 * client adds fixed headers to every request and applies uniform timeouts. The client tries to
 * install a custom socket factory with the platform's default trust manager, and keeps OkHttp's
 * default TLS setup if that fails.
 */
package o

import android.content.Context
import com.garmeza.analytics.JSONArrayAdapter
import com.garmeza.analytics.JSONObjectAdapter
import com.garmeza.analytics.network.IApi
import com.google.gson.GsonBuilder
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Api client class which will be responsible to generate api.
 */
internal class ApiClient(private val context: Context, private var baseUrl: String) {
    /**
     * Used as the connect, read and write timeout alike, in seconds.
     */
    private val timeoutSeconds = 60

    /**
     * Assigned once in init; each ApiClient instance holds its own Retrofit and OkHttp client.
     */
    val api: IApi

    init {
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(createHttpClientBuilder().build())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(JSONObject::class.java, JSONObjectAdapter.getInstance())
                        .registerTypeAdapter(JSONArray::class.java, JSONArrayAdapter.getInstance())
                        .`$values`()
                        .create()))
            .addConverterFactory(ResponseConverterFactory())
            .build()
        api = retrofit.create(IApi::class.java)
    }

    private fun createHttpClientBuilder(): OkHttpClient.Builder {
        val httpClientBuilder =
            OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                // Headers are rebuilt on every request, and addHeader appends values rather than
                // replacing headers that are already on the request.
                headers().forEach {
                    requestBuilder.addHeader(it.key, it.value)
                }
                chain.proceed(requestBuilder.build())
            })
                .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        try {
            val trustManager = createTrustManager()
            // If createTrustManager returned null, the non-null assertion throws, the catch below
            // logs it, and the builder keeps its default TLS settings.
            httpClientBuilder.sslSocketFactory(AppSslSocketFactory(), trustManager!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return httpClientBuilder
    }

    private fun createTrustManager(): X509TrustManager? {
        return try {
            // Any failure in this lookup is caught below and turns into a null result rather than
            // an exception.
            val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            )
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // Requires exactly one trust manager, and it must be an X509TrustManager; otherwise
            // the IllegalStateException is caught below and null is returned.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Evaluated for each request, so the app name is read from the context every time.
     */
    private fun headers(): Map<String, String> {
        return mapOf(
            Pair("Content-Type", "application/json"),
            Pair("app_name", context.getAppName())
        )
    }
}
