// Stand-in for the Sendbird Chat SDK's MessageChangeLogsParams (the SDK is not served): what a message change-log
// request includes: the payload parts (reactions, thread info...) and which replies.
package com.sendbird.android.params

import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.common.MessagePayloadFilter

class MessageChangeLogsParams @JvmOverloads constructor(
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter(),
    var replyType: ReplyType = ReplyType.NONE
) {
    override fun toString(): String = "MessageChangeLogsParams(messagePayloadFilter=$messagePayloadFilter, replyType=$replyType)"
}
