package o

import okhttp3.Interceptor

/**
 * The scope that `buildInterceptor`'s block configures; [build] makes the OkHttp interceptor from
 * it. An untouched scope (`InterceptorBuilderInit`) changes nothing: its interceptor sends each
 * request on as it is.
 */
class RequestScope {
    fun build(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
