package com.app.dream11.chat.reaction

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens the "all reactions" sheet for one message: its reactions, id, sender and channel, and whether the channel is a DM. */
class ChatReactionViewAllBottomSheetFlowState(
    val reactionModelList: ArrayList<ChatReactionModel>?,
    val messageId: Long?,
    val isDMChannel: Boolean?,
    val channelUrl: String?,
    val senderId: String?
) : FlowState(FlowStates.CHAT_REACTION_USER_LISTING)
