/*
 * Holds the metadata of an uploaded file read from a JSON object, and writes it back out as JSON
 * or as an UploadableFileUrlInfo. The constructor reads every field once, with fallback keys and
 * defaults. url adds the context's key only when auth is required, while toJson,
 * toUploadableFileUrlInfo, equals and hashCode all use plainUrl. The context is kept only for
 * building url and the thumbnails, and it plays no part in equality.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonArray
import com.google.gson.JsonObject

internal class UploadedFileInfo {
    private val context: SendbirdContext
    internal val requireAuth: Boolean
    val plainUrl: String
    val thumbnails: List<Thumbnail>
    val fileName: String
    val fileType: String
    val fileSize: Int

    constructor(context: SendbirdContext, obj: JsonObject) {
        this.context = context
        requireAuth = obj.getBooleanOrDefault("require_auth", false)
        plainUrl = obj.getStringOrDefault("url", "")
        val thumbnailObjList = obj.getAsJsonObjectList("thumbnails", listOf())
        // Each thumbnail gets the same context and the file's requireAuth flag, so thumbnails
        // follow the file's auth setting.
        thumbnails = thumbnailObjList.map { Thumbnail(this.context, it, requireAuth) }
        // Primary keys come first and the shorter keys are fallbacks: with only "name" present,
        // that value is used; with neither key present, the name becomes "File".
        fileName = obj.getStringOrNull("file_name") ?: obj.getStringOrNull("name") ?: "File"
        fileType = obj.getStringOrNull("file_type") ?: obj.getStringOrNull("type") ?: ""
        // A missing size in both keys gives 0, so 0 can mean unknown as well as empty.
        fileSize = obj.getIntOrNull("file_size")?.toInt() ?: obj.getIntOrNull("size")?.toInt() ?: 0
    }

    /**
     * Built on each read from the current eKey: with requireAuth true and plainUrl "a/b.png" the
     * result is "a/b.png?auth=" followed by the key; otherwise plainUrl is returned as is.
     */
    val url: String get() = if (requireAuth) {
        "$plainUrl?auth=${context.eKey}"
    } else {
        plainUrl
    }

    @JvmName("toJson\$sendbird_release")
    internal fun toJson(): JsonObject {
        // Writes only the primary keys and the plain URL without the auth key, so parsing this
        // output again yields equal field values.
        return JsonObject().apply {
            addProperty("require_auth", requireAuth)
            addProperty("url", plainUrl)
            addProperty("file_name", fileName)
            addProperty("file_type", fileType)
            addProperty("file_size", fileSize)
            add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
        }
    }

    internal fun toUploadableFileUrlInfo(): UploadableFileUrlInfo {
        return UploadableFileUrlInfo(
            plainUrl,
            thumbnails.map { it.toJson() }.toJsonArray(),
            requireAuth,
            fileSize,
            fileName,
            fileType
        )
    }

    /**
     * Compares every stored field except context, so two instances built from the same JSON under
     * different contexts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadedFileInfo

        if (requireAuth != other.requireAuth) return false
        if (plainUrl != other.plainUrl) return false
        if (thumbnails != other.thumbnails) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (fileSize != other.fileSize) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int {
        return HashUtils.generateHashCode(
            requireAuth,
            plainUrl,
            thumbnails,
            fileName,
            fileType,
            fileSize
        )
    }
}
