package util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/** True for text that already is a URI (it has a scheme, e.g. content:// or file://). */
fun String.isUrl(): Boolean = !Uri.parse(this).scheme.isNullOrEmpty()

/** The MIME type of a file path or URI, from its extension; null when unknown. */
fun String.mime(): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this).takeIf { it.isNotEmpty() }
        ?: substringAfterLast('.', "").lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

/**
 * A local file path for a path or URI: a file URI gives its path, a content URI is copied into the
 * cache, anything else is taken as a path.
 */
fun Context.resolveFilePath(path: String): String {
    val uri = Uri.parse(path)
    return when (uri.scheme) {
        "file" -> uri.path ?: path
        "content" -> {
            val name = uri.lastPathSegment?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            val target = File(cacheDir, name ?: "file")
            contentResolver.openInputStream(uri).use { input ->
                target.outputStream().use { output -> input!!.copyTo(output) }
            }
            target.absolutePath
        }
        else -> path
    }
}
