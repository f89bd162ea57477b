package common

import okhttp3.Interceptor

/** A logging interceptor for debug runs, switched on by the `network.debug` setting (off by default). */
object DebugInterceptor {
    @JvmStatic
    fun isEnabled(): Boolean = System.getProperty("network.debug", "false").toBoolean()

    @JvmStatic
    fun getInterceptor(): Interceptor? = if (isEnabled()) LoggingInterceptors.create("NetworkDebug") else null
}
