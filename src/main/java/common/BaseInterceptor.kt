package common

import okhttp3.Interceptor
import okhttp3.Response

/** The first network interceptor of the app's client: it hands the request on unchanged. */
open class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
