package com.app.dream11.chat.chatlist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import common.PendingRequestCallback

/**
 * The pending-request carousel above the chat list: whether the list has chats, and a refresh
 * count that the bound carousel reloads its requests on; progress and errors go to the callback.
 */
class PendingRequestCarousalVM(val callback: PendingRequestCallback) {
    val chatListFilled = ObservableBoolean(false)
    val refreshCount = ObservableInt(0)

    fun refreshPendingRequest() {
        refreshCount.set(refreshCount.get() + 1)
    }
}
