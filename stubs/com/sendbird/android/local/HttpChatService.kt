// Stand-in for the Sendbird Chat cloud's API: the ChatService calls sent as JSON over HTTP to the local chat
// service (LocalChatServer) at the address of the setting "sendbird.local.url".
package com.sendbird.android.local

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Proxy

object HttpChatService {
    /** The setting that points the chat SDK at a local chat service, e.g. http://127.0.0.1:8090 (system property or environment). */
    const val SETTING = "sendbird.local.url"

    internal val gson = Gson()

    @JvmStatic
    fun fromSetting(): ChatService? =
        (System.getProperty(SETTING) ?: System.getenv(SETTING.replace('.', '_').uppercase()))
            ?.takeIf { it.isNotBlank() }?.let { create(it) }

    @JvmStatic
    fun create(baseUrl: String): ChatService {
        val client = OkHttpClient()
        val url = baseUrl.trimEnd('/') + "/rpc"
        return Proxy.newProxyInstance(ChatService::class.java.classLoader, arrayOf(ChatService::class.java)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance null
            val body = JsonObject().apply {
                addProperty("method", method.name)
                add("args", gson.toJsonTree((args ?: emptyArray()).toList()))
            }
            val request = Request.Builder().url(url).post(gson.toJson(body).toRequestBody("application/json".toMediaType())).build()
            val text = try {
                client.newCall(request).execute().use { it.body?.string() ?: "" }
            } catch (e: IOException) {
                throw SendbirdException("Chat service unreachable: ${e.message}", 800120, e)
            }
            val answer = gson.fromJson(text, JsonObject::class.java)
            answer.get("error")?.let { throw SendbirdException(it.asString, answer.get("code")?.asInt ?: 0) }
            if (method.returnType == Void.TYPE) null else gson.fromJson(answer.get("result"), method.genericReturnType)
        } as ChatService
    }
}
