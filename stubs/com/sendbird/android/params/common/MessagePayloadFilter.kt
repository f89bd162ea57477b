// Stand-in for the Sendbird Chat SDK's MessagePayloadFilter (the SDK is not served).
package com.sendbird.android.params.common

class MessagePayloadFilter(
    var includeMetaArray: Boolean = false,
    var includeReactions: Boolean = false,
    var includeParentMessageInfo: Boolean = false,
    var includeThreadInfo: Boolean = false,
)
