// Stand-in for the Sendbird Chat SDK's UploadableFileInfo and ThumbnailSize (the SDK is not served): one file of a
// multiple-files message as the app gives it (a URL or name, its type and size, and the thumbnail sizes wanted).
package com.sendbird.android.message

data class ThumbnailSize(val maxWidth: Int, val maxHeight: Int)

data class UploadableFileInfo @JvmOverloads constructor(
    val fileUrl: String?,
    val fileName: String? = null,
    val fileType: String? = null,
    val fileSize: Int? = null,
    val thumbnailSizes: List<ThumbnailSize>? = null
)
