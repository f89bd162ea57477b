package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import common.ResourceProvider
import io.reactivex.Observable

/**
 * One row of the chat list (R.layout.adapter_chat_list_item): the channel's name, its last message
 * and its unread count, who is typing, and the unread animation; a click goes to the listener.
 */
class ChatListItemVM(
  group: IChatChannel,
  val listener: ChatListItemListener?,
  val resourceProvider: ResourceProvider,
  val shouldShowH2HBand: Boolean,
  val shouldShowGLBand: Boolean,
  val queryObservable: ((String) -> Observable<ChannelCardDataQuery.Data?>)?,
  val dmQueryObservable: ((Int) -> Observable<DMChatCardDataQuery.Data?>)? = null
) : BaseObservable() {

  val channelName = ObservableField<String>()
  val lastMessage = ObservableField<String>()
  val unreadCount = ObservableInt()
  val typingMembers = ObservableField<List<String>>(emptyList())
  val shouldShowUnreadAnim = ObservableBoolean(false)

  /** Setting the channel shows its name, last message and unread count. */
  var group: IChatChannel = group
    set(value) {
      field = value
      channelName.set(value.channelName)
      lastMessage.set(value.lastMessage?.message)
      unreadCount.set(value.unreadMessageCount)
    }

  init {
    this.group = group
  }

  fun onItemClick() {
    listener?.onChatListItemClick(this)
  }

  fun resetUnreadCount() {
    unreadCount.set(0)
  }

  fun updateTypingStatus(teamNames: List<String>) {
    typingMembers.set(teamNames)
  }

  /** The channel's new state, with its new last message and unread count. */
  fun onNewMessage(channel: IChatChannel) {
    group = channel
  }

  fun showUnreadAnim(show: Boolean) {
    shouldShowUnreadAnim.set(show)
  }

  interface ChatListItemListener {
    fun onChatListItemClick(item: ChatListItemVM)
  }
}
