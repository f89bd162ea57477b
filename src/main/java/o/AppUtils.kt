package o

import android.content.Context
import java.io.IOException

/** Small helpers of the app's loaders. */
object AppUtils {
    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /** The text of the bundled asset; null when it is missing or unreadable. */
    @JvmStatic
    fun readAsset(context: Context, fileName: String?): String? {
        if (fileName == null) return null
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }
}
