// Stand-in for the Sendbird Chat SDK's channel query enums and GroupChannelListQuery (the SDK is not served).
package com.sendbird.android.channel.query

import com.sendbird.android.params.GroupChannelListQueryParams

/** value: the order as the SDK's requests name it (its lower-case name). */
enum class GroupChannelListQueryOrder {
    CHRONOLOGICAL, LATEST_LAST_MESSAGE, CHANNEL_NAME_ALPHABETICAL, METADATA_VALUE_ALPHABETICAL;

    val value: String get() = name.lowercase()
}

enum class MyMemberStateFilter { ALL, JOINED, INVITED, INVITED_BY_FRIEND, INVITED_BY_NON_FRIEND }

enum class MemberStateFilter { ALL, JOINED, INVITED, INVITED_BY_FRIEND, INVITED_BY_NON_FRIEND }

class GroupChannelListQuery internal constructor(val params: GroupChannelListQueryParams)
