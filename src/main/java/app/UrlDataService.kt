package app

import io.reactivex.Single
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads a web page's metadata for a link preview: its Open Graph title, description and image, with the page's
 * <title> and description meta tag where those are missing.
 */
class UrlDataService {
    fun fetch(url: String): AsyncResult<UrlData> = AsyncResult(Single.fromCallable { read(url) })

    private fun read(url: String): UrlData {
        val connection = URL(if (url.contains("://")) url else "https://$url").openConnection() as HttpURLConnection
        val html = try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        return UrlData().apply {
            this.url = url
            title = meta(html, "og:title") ?: Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.trim()
            description = meta(html, "og:description") ?: meta(html, "description")
            image = meta(html, "og:image")
        }
    }

    /** The content of the page's meta tag whose property or name is [name]. */
    private fun meta(html: String, name: String): String? =
        Regex("<meta[^>]+>", RegexOption.IGNORE_CASE).findAll(html).map { it.value }.firstOrNull { tag ->
            Regex("(property|name)\\s*=\\s*[\"']${Regex.escape(name)}[\"']", RegexOption.IGNORE_CASE).containsMatchIn(tag)
        }?.let { Regex("content\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
}
