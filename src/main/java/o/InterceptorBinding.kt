package o

import okhttp3.Interceptor

/** The interceptor a cache interceptor's setup is bound to (CacheInterceptor builds one as it is made); it holds it and does nothing else. */
class InterceptorBinding(val interceptor: Interceptor)
