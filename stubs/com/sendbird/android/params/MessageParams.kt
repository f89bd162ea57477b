// Stand-in for the Sendbird Chat SDK's MultipleFilesMessageCreateParams and scheduled-message params (the SDK is not
// served): what the app gives to send several files in one message, and to schedule a user or file message
// for a time (scheduledAt, ms).
package com.sendbird.android.params

import com.sendbird.android.message.UploadableFileInfo

class MultipleFilesMessageCreateParams(val uploadableFileInfoList: List<UploadableFileInfo>) : BaseMessageCreateParams()

abstract class ScheduledBaseMessageCreateParams(val scheduledAt: Long) {
    var customType: String? = null
    var data: String? = null
}

class ScheduledUserMessageCreateParams(scheduledAt: Long, val message: String) : ScheduledBaseMessageCreateParams(scheduledAt)

class ScheduledFileMessageCreateParams(scheduledAt: Long, val fileUrl: String) : ScheduledBaseMessageCreateParams(scheduledAt) {
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
}
