// Stand-in for the Giphy UI SDK's grid content (GPHContent; the Giphy SDK is not served): what a GIF grid shows,
// a search, the emoji set or the recents. A search goes to the GIF search service named by the setting
// "giphy.api.url" (a LocalGiphyServer on this machine); without the setting it finds nothing.
package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.Giphy
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class GPHContent private constructor(val kind: String, val query: String, val mediaType: MediaType, val limit: Int) {
    var rating: RatingType = RatingType.pg13
        private set

    fun setRating(rating: RatingType) {
        this.rating = rating
    }

    /** Runs the content's request (blocking): search results from the service, or the recents. */
    fun fetch(): List<Media> {
        if (kind == "recents") return Giphy.recents.getMedia()
        val base = System.getProperty(SETTING)?.takeIf { it.isNotBlank() } ?: return emptyList()
        val path = if (mediaType == MediaType.sticker) "v1/stickers/search" else if (kind == "emoji") "v1/emoji" else "v1/gifs/search"
        val url = (base.trimEnd('/') + "/" + path).toHttpUrl().newBuilder()
            .addQueryParameter("q", query).addQueryParameter("limit", limit.toString()).addQueryParameter("rating", rating.name).build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("GIF search failed: HTTP " + response.code)
            val data = JsonParser.parseString(response.body!!.string()).asJsonObject.getAsJsonArray("data")
            return data.map { it.asJsonObject }.map {
                Media(it.get("id").asString, it.get("url")?.asString ?: "", mediaType, it.get("width")?.asInt ?: 0, it.get("height")?.asInt ?: 0)
            }
        }
    }

    companion object {
        /** The setting that points GIF searches at a search service, e.g. http://127.0.0.1:8091 (system property). */
        const val SETTING = "giphy.api.url"
        private val client by lazy { OkHttpClient() }

        /** The SDK's searchQuery: a search of the given media type, limit results a page. */
        @JvmStatic
        fun search(query: String, mediaType: MediaType, rating: RatingType?, limit: Int): GPHContent =
            GPHContent("search", query, mediaType, limit).also { content -> rating?.let { content.setRating(it) } }

        @JvmStatic
        fun emoji(): GPHContent = GPHContent("emoji", "", MediaType.emoji, 50)

        @JvmStatic
        fun recents(): GPHContent = GPHContent("recents", "", MediaType.gif, 50)
    }
}
