/*
 * Wraps a Sendbird group channel as a one-to-one chat. The opponent is resolved from the member
 * list at construction and kept in a field. Name, picture and the opponent's invite or join state
 * are read from that cached user, falling back to an empty string or false when no opponent was
 * found. The current user's own member state is read live from the channel. Refresh reruns the
 * opponent lookup inside the callback passed to the refresh result.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.isOneOnOneChat
import com.app.dream11.chat.isOnOnOneGhostChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MemberState
import o.`TextViewCompat$Api17Impl`

internal class Dream11OneToOneChatChannel(
    groupChatChannel: GroupChannel,
    dataExtractor: ISendbirdDataExtractor
) : BaseChatChannel(groupChatChannel, dataExtractor), IOneToOneChatChannel {

    /**
     * Null when the channel had fewer than two members; it is replaced whenever initializeOpponent
     * runs.
     */
    private var opponentUser: IGroupUser? = null

    init {
        initializeOpponent()
    }

    override fun getOpponent(): IGroupUser? = opponentUser

    override fun amInInvitedState(): Boolean {
        return groupChannel.myMemberState == MemberState.INVITED
    }

    override fun amInJoinedState(): Boolean {
        return groupChannel.myMemberState == MemberState.JOINED
    }

    override fun isOpponentInInvitedState(): Boolean {
        return opponentUser?.isMemberInvited ?: false
    }

    override fun isOpponentInJoinedState(): Boolean {
        return opponentUser?.hasMemberJoined ?: false
    }

    override fun isDM(): Boolean {
        return groupChannel.isOneOnOneChat()
    }

    // The opponent is whichever of the first two members is not the current user.
    private fun initializeOpponent() {
        opponentUser = when {
            // If neither of the first two members is the current user, member 0 is taken.
            groupChannel.members.size >= 2 -> {
                var opponent = dataExtractor.getGroupUser(groupChannel.members[0])
                if (opponent.isCurrentUser) {
                    opponent = dataExtractor.getGroupUser(groupChannel.members[1])
                }
                opponent
            }
            else -> null
        }
    }

    override fun getChannelName(): String = getOpponent()?.teamName ?: ""

    override fun getChannelProfileUrl(): String = getOpponent()?.profilePicUrl ?: ""

    /**
     * One-to-one channels never report the user as an operator, whatever the Sendbird role.
     */
    override fun isUserOperator(): Boolean = false

    override fun isGhostChannel(): Boolean {
        return groupChannel.isOnOnOneGhostChannel()
    }

    private fun reinitializeData() {
        initializeOpponent()
    }

    // Re-resolves the opponent once the channel has been refreshed.
    override fun refresh(): `TextViewCompat$Api17Impl`<Boolean> {
        return `TextViewCompat$Api17Impl`(super.refreshChannel())
            .values {
                // Returns the received value unchanged, so the only effect is that the opponent
                // field is updated.
                it.also { reinitializeData() }
            }
    }
}
