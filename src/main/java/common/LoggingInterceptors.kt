package common

import android.util.Log
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/** Request/response logging to the Android log under a tag. */
object LoggingInterceptors {
    @JvmStatic
    fun create(tag: String): Interceptor =
        HttpLoggingInterceptor { message -> Log.d(tag, message) }.setLevel(HttpLoggingInterceptor.Level.BODY)
}
