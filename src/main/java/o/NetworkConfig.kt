/*
 * Builds an OkHttp client, and from it an API client with a Gson converter, out of one set of
 * options. Each interceptor closes over the constructor values. The query and header suppliers are
 * called on every request, so their values are read fresh each time. Both clients are lazy and
 * built at most once per instance, and reading retrofit forces okHttpClient to be built first.
 * Interceptors run in the order they are added, with application interceptors running before
 * network ones.
 */
package o

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import kotlin.Unit
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class NetworkConfig(
    private val baseUrl: String,
    private val timeoutSeconds: Int,
    private val queryParams: (() -> Map<String, Any>)?,
    private val headerProvider: (() -> Map<String, String>)?,
    private val loggingEnabled: Boolean,
    private val useCache: Boolean,
    private val cacheDirectory: String?,
    private val cacheSize: Long,
    private val headerName: String?,
    private val headerValue: String?,
    private val cookieConsumer: ((String) -> Unit)?,
    private val bodyConsumer: ((String, Double) -> Unit)?,
    private val maxAge: Long,
    private val useCustomTrust: Boolean,
    private val customInterceptor: Interceptor?,
    private val networkInterceptors: List<Interceptor>?,
    private val responseHeadersConsumer: ((Map<String, String>) -> Unit)?,
    private val chainHead: ChainHead.Instrument?,
    private val corePlaneOkHttpDNSSelector: Dns,
    private val context: Context?,
    private val authenticator: AuthenticatorConfig?,
    private val useCredentials: Boolean
) {

    // بناء OkHttpClient
    val okHttpClient: okhttp3.OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()

        builder.dns(corePlaneOkHttpDNSSelector)


        // One value sets the connect, read and write timeouts; in OkHttp a value of zero means no
        // timeout.
        builder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        // يقرأ حجم الذاكرة المؤقتة فقط؛ تُضبط الذاكرة المؤقتة لاحقًا
        if (useCache && !cacheDirectory.isNullOrBlank()) {
            cacheSize
        }

        // The auth interceptor is added only when all three conditions hold and the factory
        // returns non-null. Because it is a network interceptor, it does not run for responses
        // served from the cache.
        if (useCredentials && authenticator != null && context != null) {
            val setAuth = AuthInterceptorFactory.invoke(authenticator, context)
            if (setAuth != null) {
                builder.addNetworkInterceptor(setAuth)
            }
        }


        // These are added before the logging interceptor, so logged requests already carry the
        // extra query parameters and headers.
        queryParams?.let { builder.addInterceptor(createQueryInterceptor()) }
        headerProvider?.let { builder.addInterceptor(createHeaderInterceptor()) }

        if (loggingEnabled) {
            val logging = HttpLoggingInterceptor()
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logging)
        }

        // A cache is installed only when caching is on, the directory is non-blank and the size is
        // positive; a size of 0 leaves the client with no cache.
        if (useCache && !cacheDirectory.isNullOrBlank() && cacheSize > 0) {
            val cin = CacheFactory.create(cacheSize, cacheDirectory)
            val cacheInstance = cin.cache()
            builder.cache(cacheInstance)
        }

        // إضافة Interceptor الكوكيز إن وُجد
        if (headerName != null && headerValue != null && cookieConsumer != null) {
            builder.addNetworkInterceptor(createCookieInterceptor(headerName, headerValue, cookieConsumer))
        }

        // Caller-supplied network interceptors come after the auth and cookie ones. The
        // response-headers interceptor is always added last, and it passes responses through
        // unchanged when its consumer is null.
        networkInterceptors?.forEach { builder.addNetworkInterceptor(it) }
        builder.addNetworkInterceptor(createResponseHeadersInterceptor(responseHeadersConsumer))

        bodyConsumer?.let { consumer -> builder.addInterceptor(ReportingInterceptor( maxAge, consumer)) }
        chainHead?.let { builder.addInterceptor(ChainHead(it)) }

        if (customInterceptor != null) {
            builder.addInterceptor(customInterceptor)
        }


        // Any exception here is printed and ignored, so the client still builds with the default
        // TLS setup.
        try {
            // مصنع SSL من ConstraintAnchor مع مدير الثقة الافتراضي
            if (useCustomTrust) {
                // A null trust manager skips the custom socket factory entirely.
                createTrustManager()?.let { trustManager ->
                    builder.sslSocketFactory(ConstraintAnchor(), trustManager)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.build()
    }
    // داخل NetworkConfig
    private fun createQueryInterceptor(): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var req = chain.request()
            queryParams?.let { supplier ->
                val b = req.newBuilder()
                // Only GET requests get the parameters. setQueryParameter replaces any existing
                // value for that key, and the trim removes leading and trailing characters up to
                // and including space. Example: the supplier map {"lang": " en "} turns GET /items
                // into /items?lang=en. Empty keys and null values are skipped.
                if ("GET" == req.method) {
                    val url = req.url.newBuilder()
                    supplier().forEach { (key, value) ->
                        if (!TextUtils.isEmpty(key) && value != null) {
                            url.setQueryParameter(key, value.toString().trim { it <= ' ' })
                        }
                    }
                    req = b.url(url.build()).build()
                }
            }
            return chain.proceed(req)
        }
    }


    // داخل NetworkConfig
    private fun createHeaderInterceptor(): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val req = chain.request()
            val newReq = headerProvider?.let { supplier ->
                val b = req.newBuilder()
                supplier().forEach { (key, value) ->
                    if (value != null) {
                        // header() replaces any existing header with this name rather than adding
                        // a second one.
                        b.header(key, value.trim { it <= ' ' })
                    }
                }
                b.method(req.method, req.body).build()
            }
            return chain.proceed(newReq ?: req)
        }
    }

    // داخل NetworkConfig
    private fun createResponseHeadersInterceptor(
        consumer: ((Map<String, String>) -> Unit)?
    ): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The consumer runs only after the request has been sent, and it sees the headers of
            // each response that reaches the network layer.
            val response = chain.proceed(chain.request())
            consumer?.invoke(response.headers.toMap())
            return response
        }
    }

    val gson: Gson by lazy { GsonSupplier.INSTANCE() }
    private val gsonFactory: GsonConverterFactory by lazy { GsonConverterFactory.create(gson) }

    // بناء Retrofit instance
    val retrofit: FragmentManagerImpl by lazy {
        FragmentManagerImpl.Instrument()
            .valueOf(baseUrl)
            .invoke(gsonFactory)
            .client(okHttpClient)
            .build()
    }

    // دوال مساعدة
    private fun createTrustManager(): X509TrustManager? {
        // Initializing with a null KeyStore loads the platform's default trust store. Anything
        // other than exactly one X509TrustManager is thrown, caught below and returned as null.
        return try {
            val factory = javax.net.ssl.TrustManagerFactory.getInstance(
                javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm()
            )
            factory.init(null as java.security.KeyStore?)
            val trustManagers = factory.trustManagers
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:${trustManagers.contentToString()}")
            }
            trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private fun createCookieInterceptor(
            headerName: String,
            headerValue: String,
            consumer: (String) -> Unit
        ): Interceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                readHeaders(response)
                return response
            }

            private fun readHeaders(response: Response) {
                // Each matching header value is split on ';', and the last segment containing
                // headerValue is passed to the consumer, or an empty string if none matches. The
                // consumer is called once per header value. Example: "JSESSIONID=abc; Path=/" with
                // headerValue "JSESSIONID" gives "JSESSIONID=abc". Segments after the first keep
                // their leading space.
                val cookieHeaders = response.headers(headerName)
                if (cookieHeaders.isNotEmpty()) {
                    cookieHeaders.forEach {
                        val cons: List<String> = it.split(";")
                        val jsessionid = cons.lastOrNull { it.contains(headerValue) } ?: ""
                        consumer.invoke(jsessionid)

                    }
                }
            }
        }

    }
}
