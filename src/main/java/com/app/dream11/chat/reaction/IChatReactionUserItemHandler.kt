package com.app.dream11.chat.reaction

/** Taps on a row of the reaction listing (ChatReactionUserItemVM). */
interface IChatReactionUserItemHandler {
    fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM)

    fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM)

    fun onProfileClicked(id: Int?)
}
