package common

import java.io.File

/** Checks a picked file before it is used. */
object FileValidator {
    /** True for a file that exists (not a folder). */
    @JvmStatic
    fun isValid(file: File): Boolean = file.isFile
}
