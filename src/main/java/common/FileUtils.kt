package common

import java.io.File

/** File helpers. */
object FileUtils {
    /** Deletes the file, or the folder with all it holds; true when all of it went. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
