package com.app.dream11.chat.chatlist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import common.RecommendedProfileCallback

/**
 * The suggested-people block of the chat list (bound by ChatListSuggestedPeopleComponentBinding):
 * whether to offer finding contacts, and the list's size.
 */
class ChatListSuggestedPeopleVM(val callback: RecommendedProfileCallback) {
    val shouldShowFindContacts = ObservableBoolean(false)
    val chatListSize = ObservableField<Int>(0)
}
