package o

import android.content.Context
import java.io.IOException

/** The record bundled with the app as an asset; read-only. */
class ResourceCache(private val context: Context, private val assetName: String) {

    fun load(): CacheRecord? = try {
        context.assets.open(assetName).bufferedReader().use { CacheRecord.decode(it.readText()) }
    } catch (e: IOException) {
        null
    }
}
