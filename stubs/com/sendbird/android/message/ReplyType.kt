// Stand-in for the Sendbird Chat SDK's ReplyType (the SDK is not served): which replies a message list or change
// log includes: none, all, or only those also shown in the channel.
package com.sendbird.android.message

enum class ReplyType(val value: String) {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");
}
