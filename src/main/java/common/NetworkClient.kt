package common

import android.content.Context
import o.ChainHead
import o.AuthenticatorConfig
import o.FragmentManagerImpl
import o.NetworkConfig
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The app's REST client: one OkHttp client and the Retrofit built on it, from one NetworkConfig. It is the
 * HTTP client the services are handed.
 */
class NetworkClient(private val config: NetworkConfig) : NetworkHttpClient {

    val okHttpClient: OkHttpClient
        get() = config.okHttpClient

    val retrofit: FragmentManagerImpl
        get() = config.retrofit

    /** Builds a NetworkClient; the arguments go to NetworkConfig in its order. */
    class Factory {
        fun create(
            url: String,
            timeOut: Int,
            commonPropertiesMap: (() -> Map<String, Any>)?,
            headers: (() -> Map<String, String>)?,
            isLoggingEnabled: Boolean,
            followRedirects: Boolean,
            cacheFolder: String?,
            maxSize: Long,
            sessionCookieKey: String?,
            sessionCookieName: String?,
            getSessionCookie: ((String) -> Unit)?,
            additionalCallbacks: ((String, Double) -> Unit)?,
            callbackTrigger: Long,
            isTimberEnabled: Boolean,
            errorInterceptor: Interceptor?,
            networkInterceptors: List<Interceptor>?,
            onResponseFetchFromResource: ((Map<String, String>) -> Unit)?,
            httpInterface: ChainHead.Instrument?,
            d11CorePlaneOkHttpDNSSelector: Dns,
            deviceInfo: Context?,
            isDebug: Boolean,
        ): NetworkClient = NetworkClient(
            NetworkConfig(
                url, timeOut, commonPropertiesMap, headers, isLoggingEnabled, followRedirects, cacheFolder, maxSize,
                sessionCookieKey, sessionCookieName, getSessionCookie, additionalCallbacks, callbackTrigger,
                isTimberEnabled, errorInterceptor, networkInterceptors, onResponseFetchFromResource, httpInterface,
                d11CorePlaneOkHttpDNSSelector, deviceInfo, deviceInfo as? AuthenticatorConfig, isDebug
            )
        )
    }
}
