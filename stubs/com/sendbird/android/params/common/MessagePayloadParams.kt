// Stand-in for the Sendbird Chat SDK's MessagePayloadParams (the SDK is not served): what a
// message list request includes with each message (the same flags as MessagePayloadFilter).
package com.sendbird.android.params.common

data class MessagePayloadParams(
    var includeMetaArray: Boolean = false,
    var includeReactions: Boolean = false,
    var includeParentMessageInfo: Boolean = false,
    var includeThreadInfo: Boolean = false,
)
