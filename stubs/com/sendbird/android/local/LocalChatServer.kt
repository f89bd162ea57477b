// Stand-in for the Sendbird Chat cloud: a small local chat service on this machine that answers the
// ChatService calls of HttpChatService, keeping the data in an InMemoryChatService.
// Run: java -cp <classpath> com.sendbird.android.local.LocalChatServer [port]
package com.sendbird.android.local

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class LocalChatServer(port: Int, private val service: ChatService = InMemoryChatService()) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    init {
        server.createContext("/rpc") { exchange ->
            val answer = try {
                val call = HttpChatService.gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
                JsonObject().apply { add("result", HttpChatService.gson.toJsonTree(dispatch(call.get("method").asString, call.getAsJsonArray("args")))) }
            } catch (e: SendbirdException) {
                JsonObject().apply { addProperty("error", e.message); addProperty("code", e.code) }
            } catch (e: Exception) {
                JsonObject().apply { addProperty("error", e.toString()); addProperty("code", 800220) }
            }
            val bytes = HttpChatService.gson.toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun dispatch(name: String, args: JsonArray): Any? {
        val method = ChatService::class.java.methods.first { it.name == name && it.parameterCount == args.size() }
        val values = method.genericParameterTypes.mapIndexed { i, type -> HttpChatService.gson.fromJson<Any?>(args[i], type) }
        return try {
            method.invoke(service, *values.toTypedArray())
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    fun start(): LocalChatServer = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LocalChatServer(args.firstOrNull()?.toInt() ?: 8090).start()
            println("Local chat service on http://127.0.0.1:${server.port}")
        }
    }
}
