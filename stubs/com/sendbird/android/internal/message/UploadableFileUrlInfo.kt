// Stand-in for the Sendbird Chat SDK's UploadableFileUrlInfo (the SDK is not served): an uploaded file as a
// message to send names it, its URL, thumbnails, whether it needs auth, size, name and type.
package com.sendbird.android.internal.message

import com.google.gson.JsonArray

class UploadableFileUrlInfo(
    val fileUrl: String,
    val thumbnails: JsonArray,
    val requireAuth: Boolean,
    val fileSize: Int,
    val fileName: String,
    val fileType: String,
)
