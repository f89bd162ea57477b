/*
 * Builds and wires the app's networking objects for injection: the main NetworkClient with its
 * headers, common properties, cache, cookie lookup, interceptor chain and callbacks, the Retrofit
 * instance and the HttpInterface created from it, the GraphQL client and repository, and the
 * WebSocket subscription client with its backoff policy. Several providers take another provider's
 * result, so the NetworkClient has to exist before Retrofit or the GraphQL client is built. The
 * companion object turns error response bodies into ErrorModel pairs for DeviceNetworkCallbacks,
 * records response-time events and rebuilds an encoded string under a shared lock.
 */
package com.app.dream11.di.module

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

import com.app.dream11.R
import com.app.dream11.core.service.CommonGetProperties
import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector
import com.app.dream11.core.service.HttpInterface
import com.app.dream11.core.service.cache.CacheController
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.model.NewEvents
import com.google.gson.Gson

import dagger.Lazy

import java.util.concurrent.TimeUnit

import kotlin.Pair

import common.BackoffPolicy
import common.BaseInterceptor
import common.CustomTypeBinding
import common.DateTypeAdapter
import common.DebugInterceptor
import common.Device
import common.DeviceFactory
import common.ErrorDispatcher
import common.ErrorInterceptor
import common.ExponentialWithJitterBackoffPolicy
import app.GraphQlClient as GraphQLClient
import common.GraphQLClientProvider
import app.GraphQlRepository as GraphQLRepository
import app.GraphQlRepositoryImpl as GraphQLRepositoryImpl
import common.HeaderProvider
import common.InstabugHelper
import common.Infrastructure
import o.InterceptorProvider
import common.NetworkClient
import common.NetworkHttpClient
import common.RetrofitProvider
import common.StringDecoderState
import common.SubscriptionHandler
import common.UrlProvider
import common.getLong

import o.ContextProvider
import o.FragmentManagerImpl
import o.SubscriptionStarter
import o.addOnActiveChangeListener
import o.getBufferedPosition

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

import org.json.JSONObject

class NetworkModule(private val context: Context, private val eventDataProvider: IEventDataProvider) {
    /**
     * Passed unchanged as timeOut to the client factory, which decides its unit.
     */
    private val TIME_OUT = 60

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the maximum size of the cache folder named by cacheName.
     */
    private val cacheSize: Long = 5 * 1024 * 1024
    private val cacheName = "d11cache"

    fun getEventDataProvider(): IEventDataProvider {
        return eventDataProvider
    }


    fun getApplicationContext(): Context {
        return context.applicationContext
    }

    private fun getCacheController() = cacheController.value
    /**
     * Lazy, so the CacheController is created on the first session-cookie lookup and reused by
     * every later one.
     */
    private val cacheController = lazy { CacheController() }


    /**
     * Returns the same eventDataProvider as getEventDataProvider.
     */
    fun getStorage(): IEventDataProvider {
        return eventDataProvider
    }

    fun getDeviceRecord(context: Context): Device {
        return DeviceFactory.getInstance(context)
    }

    fun createNetworkClient(
        device: Device,
        infrastructure: Infrastructure
    ): NetworkClient =
        with(infrastructure.networkClientFactory) {
            // The lambdas (common properties, headers, session cookie, response-time and
            // response-header callbacks) are handed to the factory and run by the client when it
            // needs them, so they read device state at that moment. The latency threshold and
            // interceptor list are computed once, here. Properties with an empty key or null value
            // and headers with a null value are dropped. A non-empty "experiment-token" response
            // header is saved to storage. deviceInfo is null unless the context is the
            // DreamApplication itself.
            create(
                url = UrlProvider.getBaseUrl(),
                timeOut = TIME_OUT,
                commonPropertiesMap = {
                    CommonGetProperties(
                        device,
                        getEventDataProvider()
                    ).filter { !TextUtils.isEmpty(it.key) && it.value != null }
                },
                headers = { HeaderProvider(device).getHeaders().filterValues { it != null } },
                isLoggingEnabled = false,
                followRedirects = true,
                cacheFolder = cacheName,
                maxSize = cacheSize,
                sessionCookieKey = "Set-Cookie",
                sessionCookieName = "connect.sid",
                getSessionCookie = { getCacheController().storage(it) },
                additionalCallbacks = {
                    url, responseTime -> trackResponseTime(url, responseTime)
                },
                callbackTrigger = device.database.storage.getLong(
                    "api_response_latency_threshold"
                ),
                isTimberEnabled = true,
                errorInterceptor = ErrorInterceptor(),
                networkInterceptors = buildInterceptors(device),
                onResponseFetchFromResource = { responseHeaders ->
                    responseHeaders["experiment-token"]
                        ?.takeIf { it.isNotEmpty() }
                        ?.also { device.database.storage.setExperimentToken(it) }
                },
                httpInterface = DeviceNetworkCallbacks(device, this@NetworkModule),
                d11CorePlaneOkHttpDNSSelector =
                D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST),
                deviceInfo = context as? DreamApplication,
                isDebug = isDebugEnabled()
            )
        }

    /**
     * Order matters: BaseInterceptor is always first and InterceptorProvider's interceptor is
     * always last. Logging is added only when the stored flag is true, and the flag defaults to
     * false when absent. The debug, crash-reporting SDK's APM and provider interceptors are skipped when
     * they are null.
     */
    private fun buildInterceptors(device: Device): MutableList<Interceptor> =
        mutableListOf<Interceptor>().apply {
            add(BaseInterceptor())
            if (device.database.storage.getBoolean(
                    "is_user_logging_enabled_db",
                    false
                )
            ) add(o.UserLog.createInterceptor("Native"))
            if (DebugInterceptor.isEnabled()) {
                DebugInterceptor.getInterceptor()?.let { add(it) }
            }
            InstabugHelper.INSTANCE.networkInterceptor?.let { add(it) }
            InterceptorProvider.getInterceptor()?.let { add(it) }
        }

    /**
     * Returns the okHttpClient held by the given NetworkClient instead of building another client.
     */
    fun createOkHttpClient(client: NetworkClient) = client.okHttpClient


    fun provideFragmentManager(
        okHttClient: Lazy<NetworkClient>
    ): FragmentManagerImpl {
        // get() builds the NetworkClient on first use; the Retrofit instance is also stored in
        // RetrofitProvider.retrofit, so code reading that field sees it only after this provider
        // has run.
        val retrofit = okHttClient.get().retrofit
        RetrofitProvider.retrofit = retrofit
        return retrofit
    }

    fun provideHttpInterface(getOkHttp: Lazy<FragmentManagerImpl>): HttpInterface =
        getOkHttp.get().invoke(HttpInterface::class.java)

    /** The application's context holder (`o.ContextProviderFactory`): the one `ContextProvider`, whatever context is given. */
    fun provideContextProvider(context: Context): ContextProvider = ContextProvider

    fun createGraphQLDocument(
        graphQLClient: GraphQLClient,
        device: Device
    ): GraphQLRepository {
        // Wraps the GraphQL client from createSolver together with the device.
        return GraphQLRepositoryImpl(graphQLClient, device)
    }

    fun createSolver(
        provider: GraphQLClientProvider,
        client: NetworkClient,
        device: Device
    ): GraphQLClient {
        val graphQLSetting = DreamApplication.getInstance().getGraphQLSetting()
        val subscriptionUrl: String = UrlProvider.getGraphqlBaseUrl()
        // Despite its name, this list holds custom-type bindings: DATE values are handled by
        // DateTypeAdapter.
        val httpHeaders = listOf(
            CustomTypeBinding(CustomType.DATE, DateTypeAdapter())
        )
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val minVolume = AudioTrack.getMinVolume()
        // The third argument is the string returned by decodeSalt, interned so that equal strings
        // share one instance.
        return provider.create(
            client,
            subscriptionUrl,
            decodeSalt(
                1861193172 - elapsedRealtimeNanos.compareTo(0L),
                578154399 - ExpandableListView.getPackedPositionChild(0L),
                (AndroidCharacter.getMirror('0').code - 7).toShort(),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 75,
                (KeyEvent.normalizeMetaState(0) + 96).toByte()
            ).intern(),
            httpHeaders,
            graphQLSetting
        )
    }

    fun provideChain(chain: Infrastructure): GraphQLClientProvider {
        // Returns the GraphQLClientProvider the Infrastructure already holds.
        return chain.graphQLClientProvider
    }

    fun createCallSuper(
        subscriptionClient: addOnActiveChangeListener,
        exponentialWithJitterBackoffPolicy: ExponentialWithJitterBackoffPolicy
    ): SubscriptionHandler {
        // The starter gets this module's context, not a context passed to createWebSocketListener.
        return SubscriptionStarter(subscriptionClient, context, exponentialWithJitterBackoffPolicy)
    }

    fun castColorLong(provider: ExponentialWithJitterBackoffPolicy): BackoffPolicy {
        // Exposes the jittered exponential policy under the BackoffPolicy interface.
        return provider
    }

    fun createWebSocketListener(context: Context): addOnActiveChangeListener {
        val socketUrl = UrlProvider.getWebSocketUrl()
        val socketResponse = UrlProvider.getGraphqlBaseUrl()
        // A separate OkHttpClient whose 25-second ping interval keeps the socket checked; it has
        // none of the interceptors, cache or headers of the main NetworkClient.
        val okHttpClient = OkHttpClient.Builder()
            .pingInterval(25, TimeUnit.SECONDS)
            .build()
        // The same okHttpClient goes both to the factory built from socketUrl and to the builder's
        // final steps, and the GraphQL base URL is passed alongside the WebSocket URL.
        return addOnActiveChangeListener.`CampaignStorageManager$storage$2`()
            .valueOf(socketResponse)
            .`CampaignStorageManager$storage$2`(
                getBufferedPosition.invoke(
                    socketUrl,
                    okHttpClient
                )
            )
            .Instrument(okHttpClient)
            .`$values`()
    }

    fun createGson(): Gson {
        // Default-configured Gson, which createConfigs wraps as Retrofit's converter.
        return Gson()
    }

    fun createConfigs(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    fun provideUrls(provider: NetworkHttpClient.Default): NetworkHttpClient {
        // Binds the Default implementation to the NetworkHttpClient interface.
        return provider
    }

    companion object {

        /**
         * Debug mode follows the application's customMetadataValue, read again on every call.
         */
        private fun isDebugEnabled(): Boolean = DreamApplication.getInstance().customMetadataValue

        const val NETWORK_RESPONSE_TIME_EVENT = "NetworkResponseTime"


        private fun trackResponseTime(url: String, responseTime: Double) {
            // Each call records one event with EndPoint and ResponseTime properties and the
            // $UNKNOWN category.
            NewEvents(NETWORK_RESPONSE_TIME_EVENT, EventCategory.`$UNKNOWN`).apply {
                addProperty("EndPoint", url)
                addProperty("ResponseTime", responseTime)
            }.also {
                // The event is dropped when no analytics provider is set; otherwise the provider
                // is invoked and the event goes to the in-house tracker.
                if (DreamApplication.getInstance().getAnalyticsProvider() != null)
                    DreamApplication.getInstance().getAnalyticsProvider()().trackEvent(
                        it,
                        EventTracker.IN_HOUSE
                    )
            }
        }

        fun buildErrorPair(
            responseCode: Int, responseBody: String?,
            url: String
        ): Pair<ErrorModel?, Boolean> {
            // {"error":{...}} gives (buildError result, false), {"errors":[...]} gives
            // (buildGraphQLError result, true), and a body with both keys takes the "error" path.
            // A null body, a body with neither key, or any exception (non-JSON text, or a missing
            // field in buildGraphQLError) gives (null, false).
            try {
                var errorJson: Pair<ErrorModel?, Boolean>? = null
                if (responseBody != null) {
                    val jsonObject = JSONObject(responseBody)
                    if (jsonObject.has("errors") || jsonObject.has("error")) {
                        errorJson = if (jsonObject.has("error")) {
                            Pair(buildError(url, responseCode, responseBody), false)
                        }
                        else {
                            Pair(buildGraphQLError(responseBody), true)
                        }
                    }
                    if (errorJson != null) return errorJson
                }
                return Pair(null, false)
            } catch (e: Exception) {
                return Pair(null, false)
            }
        }

        fun buildError(url: String, responseCode: Int, responseBody: String): ErrorModel {
            try {
                val gson = Gson()
                // Gson fills ErrorModel from the body; when it has no error object a fresh
                // ErrorModel replaces it and no codes are set.
                var errorModel = gson.fromJson(responseBody, ErrorModel::class.java)
                if (errorModel?.error == null) {
                    errorModel = ErrorModel()
                } else {
                    errorModel.error.setHttpCode(responseCode)
                    // The HTTP status is recorded, and the body's message code is copied into
                    // code.
                    errorModel.error.setCode(errorModel.error.getMsgCode())
                }
                // ErrorDispatcher may replace the model, so the rest of the method works on its
                // result.
                val newErrorModel = ErrorDispatcher.getInstance().processError(url, errorModel)
                if (newErrorModel.error.msgText == null) {
                    // A missing message text falls back to the command_failed string resource.
                    newErrorModel.error.msgText = DreamApplication.getAppContext().getString(R.string.command_failed)
                }
                return newErrorModel
            } catch (e: Exception) {
                // Any exception yields a bare ErrorModel rather than propagating to
                // buildErrorPair.
                return ErrorModel()
            }
        }

        fun buildGraphQLError(responseBody: String): ErrorModel {
            // Only the first element of "errors" is read. It needs a "path" array, an "error"
            // object with MsgCode, MsgTitle and MsgText, and an integer "status"; any missing
            // field throws JSONException, which buildErrorPair catches.
            val jsonObject = JSONObject(responseBody)
            val pathsJsonArray =
                jsonObject.getJSONArray("errors").getJSONObject(0).getJSONArray("path")
            val errorJsonObject =
                jsonObject.getJSONArray("errors").getJSONObject(0).getJSONObject("error")
            val errorCode = jsonObject.getJSONArray("errors").getJSONObject(0).getInt("status")
            val msgCode: String = errorJsonObject.getString("MsgCode")
            val msgTitle: String = errorJsonObject.getString("MsgTitle")
            val msgText: String = errorJsonObject.getString("MsgText")
            val errorModel = ErrorModel(msgCode, msgTitle, msgText)
            // The !! throws if the three-argument constructor left error null.
            errorModel.error!!.setHttpCode(errorCode)
            val Path =
                if (pathsJsonArray.length() > 0) pathsJsonArray.getString(0) else ""
            errorModel.error!!.setApiEndPoint(Path)
            return errorModel
        }

        /**
         * Starting value for lengthOffset.
         */
        private const val decodeSaltStart: Int = 74

        /**
         * Mutable offset added both to lengthSeed and to a length read from the table.
         */
        private var lengthOffset = decodeSaltStart

        // Rebuilds an encoded string from the byte (or short) table, one char at a time.
        private fun decodeSalt(firstChar: Int, start: Int, delta: Short, lengthSeed: Int, key: Byte): String {
            // The lock guards the position, character and index fields in StringDecoderState,
            // which this method shares with any other decoder using them.
            synchronized(StringDecoderState.lock) {
                val builder = StringBuilder()
                val seededLength = lengthSeed + lengthOffset
                // A seeded length of exactly -1 means the length is stored in the table at
                // indexBase + start; any other value is the length itself.
                val fromTable = seededLength == -1
                val length: Int = if (fromTable) {
                    if (values != null) {
                        (values!![(indexBase + start)] + lengthOffset).toByte()
                            .toInt()
                    } else {
                        (encodedShorts!![indexBase + start] + lengthOffset).toShort()
                            .toInt()
                    }
                } else {
                    seededLength
                }
                // A length of zero or less returns an empty string.
                if (length > 0) {
                    // Reading goes backwards from here and takes length - 1 entries; when the
                    // length came from the table, the extra 1 skips its own entry, so the reads
                    // stop just above it.
                    StringDecoderState.position = (start + length - 2 + indexBase + if (fromTable) 1 else 0)
                    // The first character comes directly from firstChar + charBase and needs no
                    // table entry.
                    StringDecoderState.current = (firstChar + charBase).toChar()
                    builder.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    StringDecoderState.index = 1
                    while (StringDecoderState.index < length) {
                        if (values != null) {
                            val encoded = values!![StringDecoderState.position--]
                            // Each following character is the previous one plus the entry, shifted
                            // by delta, narrowed back to a byte and XORed with key.
                            val decoded = (encoded + delta).toByte().toInt() xor key.toInt()
                            StringDecoderState.current = (StringDecoderState.previous.code + decoded).toChar()
                        } else {
                            val encoded = encodedShorts!![StringDecoderState.position--]
                            // Same step for the short table, narrowed to a short instead.
                            val decoded = (encoded + delta).toShort().toInt() xor key.toInt()
                            StringDecoderState.current = (StringDecoderState.previous.code + decoded).toChar()
                        }
                        builder.append(StringDecoderState.current)
                        StringDecoderState.previous = StringDecoderState.current
                        StringDecoderState.index++
                    }
                }
                return builder.toString()
            }
        }

        /**
         * Added to firstChar to produce the first character.
         */
        private var charBase = -1861193074

        /**
         * Read only while values is null; the byte table takes precedence.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Added to start to locate the length entry and the first entry read.
         */
        private var indexBase = -578154400

        /**
         * Byte table read by decodeSalt.
         */
        private var values: ByteArray? = byteArrayOf(-63, 55, 110, 70, 57, 114, 113, 116, 69, 109, 68)
    }
}
