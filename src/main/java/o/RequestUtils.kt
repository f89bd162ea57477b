package o

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Request bodies for uploads, and the blank/empty checks the features use. */
object RequestUtils {
    /** The content at the uri, read whole, typed by the content resolver. */
    @JvmStatic
    fun createRequestBody(context: Context, uri: Uri): RequestBody {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        return bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
    }

    /** The file at the path. */
    @JvmStatic
    fun createRequestBody(path: String): RequestBody = File(path).asRequestBody(null)

    @JvmStatic
    fun isBlank(value: String?): Boolean = value == null || value.isBlank()

    @JvmStatic
    fun isEmpty(values: Collection<*>?): Boolean = values == null || values.isEmpty()
}
