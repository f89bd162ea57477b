package com.app.dream11.chat.reaction

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens the list of users who reacted to one message: the reactions shown, the message, and whether the channel is a DM. */
class ChatReactionUserListingFlowState(
    val reactions: ArrayList<ChatReactionModel>?,
    val messageId: Long,
    val channelUrl: String?,
    val senderId: String?,
    val isDM: Boolean
) : FlowState(FlowStates.CHAT_REACTION_USER_LISTING)
