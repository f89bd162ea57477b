package o

import java.io.File
import java.io.IOException

/** The record kept in a file; a missing file is no record. */
class DiskCache(private val file: File) {

    fun load(): CacheRecord? {
        if (!file.isFile) return null
        return try {
            CacheRecord.decode(file.readText())
        } catch (e: IOException) {
            CacheRecord.Error(e)
        }
    }

    /** Only stored records are written; the file is replaced whole. */
    fun save(record: CacheRecord?) {
        if (record !is CacheRecord.Stored) return
        try {
            file.parentFile?.mkdirs()
            file.writeText(record.encode())
        } catch (e: IOException) {
            Logger.log("DiskCache", "cannot write ${file.path}: ${e.message}")
        }
    }
}
