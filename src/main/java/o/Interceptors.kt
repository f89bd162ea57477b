/*
 * Builds an OkHttp Interceptor by configuring a fresh RequestScope.
 */
package o

import kotlin.Unit
import okhttp3.Interceptor

inline fun buildInterceptor(init: RequestScope.() -> Unit): Interceptor {
    return RequestScope().apply(init).build()
}
