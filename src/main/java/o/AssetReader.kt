package o

import android.content.Context
import android.util.Base64
import java.io.IOException

/** Reads the flags' sources: bundled assets and Base64 data. */
object AssetReader {
    /** The UTF-8 text of Base64 data; "" when it is not Base64. */
    @JvmStatic
    fun decode(data: String): String = try {
        String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        ""
    }

    /** The asset's text; "" when it is missing. */
    @JvmStatic
    fun readAsset(context: Context, name: String): String = try {
        context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        ""
    }
}
