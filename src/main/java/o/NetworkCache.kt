package o

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The record as the server gives it at the address; an Error record when the fetch fails. */
class NetworkCache(private val url: String) {

    fun load(): CacheRecord? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                CacheRecord.Error(IOException("HTTP ${connection.responseCode}"))
            } else {
                connection.inputStream.bufferedReader().use { CacheRecord.decode(it.readText()) }
            }
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        CacheRecord.Error(e)
    }
}
