package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import common.CallbackHolder
import common.RecommendedProfileCallback

/**
 * The suggested-people block of the chat list (bound by ChatListSuggestedPeopleComponentBinding):
 * whether to offer finding contacts, the list's size, its source and the callback the row hands on.
 */
class ChatListSuggestedPeopleVM(val callback: RecommendedProfileCallback) : BaseObservable() {
    val shouldShowFindContacts = ObservableBoolean(false)
    val chatListSize = ObservableField<Int>(0)
    val source = "chat_list"
    val recommendedProfileData = CallbackHolder(callback)
}
