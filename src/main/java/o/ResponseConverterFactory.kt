/*
 * Adapts Retrofit response-body conversion so that an empty body becomes null rather than reaching
 * the next converter. The outer factory only builds the wrapper, and each wrapper holds its own
 * delegate converter.
 */
package o

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * class which will convert response.
 */
internal class ResponseConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any?> {
        return createConverter(type, annotations, retrofit)
    }

    fun createConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, Any?> {
        return object : Converter<ResponseBody, Any?> {
            /**
             * Looked up once per created converter, skipping this factory so that the search does
             * not return to it and loop.
             */
            private val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this@ResponseConverterFactory, type, annotations)
            @Throws(IOException::class)
            override fun convert(value: ResponseBody): Any? {
                // Only a length of exactly zero yields null; an unknown length (-1) still goes to
                // the delegate.
                if (value.contentLength() != 0L) {
                    return delegate.convert(value)
                } else {
                    return null
                }
            }
        }
    }
}
