/*
 * Presents a Sendbird group channel as a chat channel. A group chat takes its name and picture
 * from the channel itself, while a one-on-one chat takes them from the other member. Both values
 * are computed lazily on first read and then kept, so later calls return the same strings.
 * Operator status is read live from the current user's role, and refresh wraps the base channel
 * refresh.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.isGroupChat
import com.app.dream11.chat.isOneOnOneChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.Role
import o.`TextViewCompat$Api17Impl`

internal class Dream11GroupChatChannel(
    groupChannel: GroupChannel,
    dataExtractor: ISendbirdDataExtractor
) : BaseChatChannel(groupChannel, dataExtractor), IGroupChatChannel {

    // In a one-on-one chat the other member's details stand in for the channel's own.
    private val profilePicToShow: String by lazy {
        when {
            groupChannel.isGroupChat() -> groupChannel.coverUrl
            groupChannel.isOneOnOneChat() &&
                groupChannel.members.size >= 2 -> {
                val groupUser = dataExtractor.getGroupUser(groupChannel.members[0])
                if (!groupUser.isCurrentUser) {
                    groupUser.profilePicUrl ?: ""
                } else {
                    dataExtractor.getGroupUser(groupChannel.members[1]).profilePicUrl ?: ""
                }
            }
            else -> ""
        }
    }
    /**
     * Cached after first access. Any other kind of channel, or a one-on-one chat with fewer than
     * two members, gives an empty name.
     */
    private val groupName: String by lazy {
        when {
            groupChannel.isGroupChat() -> groupChannel.name
            groupChannel.isOneOnOneChat() &&
                groupChannel.members.size >= 2 -> {
                // Example: members [me, ana] fall through to index 1 and give ana's team name,
                // while [ana, me] gives ana's from index 0.
                val groupUser = dataExtractor.getGroupUser(groupChannel.members[0])
                if (!groupUser.isCurrentUser) {
                    groupUser.teamName
                } else {
                    dataExtractor
                        .getGroupUser(groupChannel.members[1])
                        .teamName
                }
            }
            else -> ""
        }
    }

    override fun getChannelName(): String = groupName

    override fun getChannelProfileUrl(): String = profilePicToShow

    override fun isUserOperator(): Boolean = groupChannel.myRole == Role.OPERATOR

    override fun refresh(): `TextViewCompat$Api17Impl`<Boolean> {
        return `TextViewCompat$Api17Impl`(super.refreshChannel())
    }
}
