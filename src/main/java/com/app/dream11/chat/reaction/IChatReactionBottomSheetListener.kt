package com.app.dream11.chat.reaction

/** What a reaction list tells the "all reactions" sheet: close, or a reaction of the tab at position was removed. */
interface IChatReactionBottomSheetListener {
    fun dismissBottomSheet()

    fun removeReaction(key: String, position: Int)
}
