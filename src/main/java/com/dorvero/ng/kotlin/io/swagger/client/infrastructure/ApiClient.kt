package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import com.dorvero.ng.core.VmaxManager
import okhttp3.OkHttpClient

/**
 * Base of the generated APIs: the base URL of the calls, and the HTTP client (with the SDK's
 * header and logging interceptors and its persistent cookie jar over the SDK's application context)
 * and default headers they share.
 */
open class ApiClient(var baseUrl: String) {
    companion object {
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(VmaxRequestHeaderInterceptor())
                .addInterceptor(SwaggerInterceptor())
                .cookieJar(VmaxCookiejar(VmaxManager.getInstance()!!.applicationContext))
                .build()
        }

        val defaultHeaders: Map<String, String> = mapOf("Content-Type" to "application/json", "Accept" to "application/json")
    }
}
