// Stand-in for the Giphy API: a small GIF search service on this machine that answers searches
// (/v1/gifs/search, /v1/stickers/search, /v1/emoji) from the media a run gives it, matched by title.
package com.giphy.sdk.local

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalGiphyServer(port: Int = 0) {
    class Item(val id: String, val title: String, val url: String, val width: Int = 200, val height: Int = 200)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val items = HashMap<String, MutableList<Item>>()
    val url: String get() = "http://127.0.0.1:" + server.address.port

    /** Adds media that searches of the kind ("gifs", "stickers", "emoji") find. */
    fun add(kind: String, vararg media: Item): LocalGiphyServer = apply { synchronized(items) { items.getOrPut(kind) { ArrayList() }.addAll(media) } }

    init {
        server.createContext("/v1/") { exchange ->
            val kind = exchange.requestURI.path.removePrefix("/v1/").substringBefore('/')
            val params = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val query = params["q"].orEmpty().lowercase()
            val limit = params["limit"]?.toIntOrNull() ?: 25
            val found = synchronized(items) { items[kind].orEmpty().filter { query.isEmpty() || query in it.title.lowercase() }.take(limit) }
            val data = JsonArray().apply {
                found.forEach { item ->
                    add(JsonObject().apply {
                        addProperty("id", item.id); addProperty("title", item.title); addProperty("url", item.url)
                        addProperty("width", item.width); addProperty("height", item.height)
                    })
                }
            }
            val bytes = JsonObject().apply { add("data", data) }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start(): LocalGiphyServer = apply { server.start() }

    fun stop() = server.stop(0)
}
