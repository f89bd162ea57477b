package com.app.dream11.chat.reaction

/** What the "all reactions" sheet tells the chat window: the user removed their reaction key from a message. */
interface IReactionBottomSheetListener {
    fun removeReaction(messageId: Long, key: String)
}
