// Stand-in for the Sendbird Chat SDK's request params (the SDK is not served): plain holders of what the
// callers set.
package com.sendbird.android.params

import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.params.common.MessagePayloadFilter
import java.io.File

class GroupChannelListQueryParams {
    var customTypesFilter: List<String>? = null
    var includeEmpty: Boolean = false
    var limit: Int = 20
    var order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    var myMemberStateFilter: MyMemberStateFilter = MyMemberStateFilter.ALL
}

class GroupChannelCollectionCreateParams(val query: GroupChannelListQuery) {
    var includeChangesOnInitialLoad: Boolean = false
    var groupChannelCollectionHandler: GroupChannelCollectionHandler? = null
}

class GroupChannelCreateParams {
    var userIds: List<String> = emptyList()
    var operatorUserIds: List<String> = emptyList()
    var name: String? = null
    var coverUrl: String? = null
    var coverImage: File? = null
    var customType: String? = null
    var data: String? = null
    var isDistinct: Boolean = false
    var isPublic: Boolean = false
    var isEphemeral: Boolean = false
    var isSuper: Boolean = false
    var channelUrl: String? = null
}

class GroupChannelUpdateParams {
    var name: String? = null
    var coverUrl: String? = null
    var coverImage: File? = null
    var customType: String? = null
    var data: String? = null
}

open class BaseMessageCreateParams {
    var customType: String? = null
    var data: String? = null
    var parentMessageId: Long = 0
}

class UserMessageCreateParams() : BaseMessageCreateParams() {
    var message: String = ""

    constructor(message: String) : this() {
        this.message = message
    }
}

class FileMessageCreateParams() : BaseMessageCreateParams() {
    var file: File? = null
    var fileUrl: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null

    constructor(fileUrl: String) : this() {
        this.fileUrl = fileUrl
    }

    constructor(file: File) : this() {
        this.file = file
    }
}

class MessageListParams {
    var previousResultSize: Int = 20
    var nextResultSize: Int = 0
    var inclusive: Boolean = false
    var reverse: Boolean = false
    var messageTypeFilter: MessageTypeFilter = MessageTypeFilter.ALL
    var customTypes: List<String>? = null
    var customType: String? = null
    var messagePayloadFilter: MessagePayloadFilter = MessagePayloadFilter()
    var senderUserIds: List<String>? = null
    var replyType: com.sendbird.android.message.ReplyType = com.sendbird.android.message.ReplyType.NONE

    /** The custom types to match: customTypes, else customType (none: every type). */
    internal val refinedCustomTypes: Set<String> get() = (customTypes ?: listOfNotNull(customType)).toSet()
}

class MessageCollectionCreateParams(val channel: GroupChannel, val messageListParams: MessageListParams) {
    var startingPoint: Long = Long.MAX_VALUE
}

class MemberListQueryParams {
    var limit: Int = 20
    var memberStateFilter: MemberStateFilter = MemberStateFilter.ALL
    var nicknameStartsWithFilter: String? = null
    var order: MemberListQuery.Order = MemberListQuery.Order.MEMBER_NICKNAME_ALPHABETICAL
}
