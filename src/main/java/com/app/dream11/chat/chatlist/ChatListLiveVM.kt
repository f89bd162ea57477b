/*
 * Keeps an observable list of chat item view models in step with realtime channel and typing
 * streams. subscribeForRealtimeUpdates subscribes to both streams. Each channel event is turned
 * into item view models by convertChannelDataToVM. Depending on the event kind, those items are
 * then inserted at the top, moved to the top, removed, given a new group or have their unread
 * count reset. Typing events reach only the item whose channelUrl matches. The query functions
 * should be set before events arrive, because items capture them when they are built.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import common.ResourceProvider

class ChatListLiveVM(
  val channelEventObservable: () -> Observable<ChannelData>,
  val resourceProvider: ResourceProvider,
  val shouldShowH2HBand: Boolean,
  val shouldShowGLBand: Boolean,
  val handler: ChatListLiveHandler?
) :
  BaseObservable(),
  ChatListItemVM.ChatListItemListener {
  var chatList = ObservableArrayList<ChatListItemVM>()

  var queryObservable: ((String) -> Observable<ChannelCardDataQuery.Data?>)? = null
  var dmQueryObservable: ((Int) -> Observable<DMChatCardDataQuery.Data?>)? = null

  var typingEventDisposable: Disposable? = null
  var channelEventDisposable: Disposable? = null
  var channelTypingEventObservable: (() -> Observable<GroupTypingEvent>)? = null

  fun subscribeForRealtimeUpdates() {
    // Disposing first lets this be called again without leaving earlier subscriptions running.
    typingEventDisposable?.dispose()
    channelEventDisposable?.dispose()
    // When no typing stream provider is set, this stays null and only channel events are handled.
    typingEventDisposable = channelTypingEventObservable?.invoke()
      ?.subscribe({
        updateTypingStatus(it)
      }, {
        //do nothing
      })
    channelEventDisposable = channelEventObservable()
      .subscribe({
        handleChannelEvent(it)
      }, {
        //do nothing
      })

  }

  fun unsubscribeForRealtimeUpdates() {
    typingEventDisposable?.dispose()
    channelEventDisposable?.dispose()
  }


  fun updateTypingStatus(typingEvent: GroupTypingEvent) {
    // Only the first item with a matching channelUrl is updated, and typing for channels not in
    // the list is dropped.
    chatList.find {
      it.group.channelUrl == typingEvent.channelUrl
    }
      ?.updateTypingStatus(typingEvent.listOfTypingMembers.map {
        it.teamName
      })
  }

  fun handleChannelEvent(channelEvent: ChannelData) {
    val channelList = convertChannelDataToVM(channelEvent)
    if (channelEvent.event == ChannelEvent.INSERT) {
      // Inserted channels keep the order they have in the event and go ahead of all existing
      // items.
      chatList.addAll(0, channelList)
      handler?.listScrollToTop()
      handler?.onListUpdate(chatList.size)
    } else if (channelEvent.event == ChannelEvent.ON_NEW_MESSAGE) {
      channelList.forEach {
        moveChannel(it)
      }
      handler?.listScrollToTop()
      handler?.onListUpdate(chatList.size)
    } else if (channelEvent.event == ChannelEvent.REMOVE) {
      channelList.forEach {
        removeChannel(it.group.channelUrl)
      }
      handler?.listScrollToTop()
      handler?.onListUpdate(chatList.size)

    } else if (channelEvent.event == ChannelEvent.UPDATE) {
      channelList.forEach {
        // UPDATE and MESSAGES_READ change items in place, so the list order stays the same and the
        // handler is not told.
        findGroup(it.group.channelUrl)?.run { group = it.group }
      }
    } else if (channelEvent.event == ChannelEvent.MESSAGES_READ) {
      channelList.forEach {
        findGroup(it.group.channelUrl)?.resetUnreadCount()
      }
    }

  }

  fun convertChannelDataToVM(channelEvent: ChannelData?): ArrayList<ChatListItemVM> {
    val list = ArrayList<ChatListItemVM>()
    // A null event or a null channel list gives an empty list, so no item is added, moved or
    // removed. handleChannelEvent still calls the handler for INSERT, ON_NEW_MESSAGE and REMOVE.
    if (channelEvent == null || channelEvent.chatChannelList == null)
      return list
    channelEvent.chatChannelList?.forEach {
      // Group channels get queryObservable and other channels get dmQueryObservable. The current
      // value is passed in now, so setting it later does not reach items already built.
      if (it.isGroupChannel())
        list.add(
          ChatListItemVM(
            it,
            this,
            resourceProvider,
            shouldShowH2HBand,
            shouldShowGLBand,
            queryObservable
          )
        )
      else
        list.add(
          ChatListItemVM(
            it,
            this,
            resourceProvider,
            shouldShowH2HBand,
            shouldShowGLBand,
            null,
            dmQueryObservable
          )
        )
    }

    return list
  }

  fun findGroup(id: String): ChatListItemVM? {
    return chatList.find {
      it.group.channelUrl == id
    }
  }

  fun removeChannel(channelUrl: String) {
    findGroup(channelUrl)?.let {
      chatList.remove(it)
    }
  }


  fun moveChannel(groupItem: ChatListItemVM) {
    // With an empty list there is nothing to move, and the new message is not added.
    if (chatList.isEmpty()) return
    // If the channel is the first item, it is updated in place with onNewMessage and keeps its
    // position at the top.
    if (chatList.first().group.channelUrl == groupItem.group.channelUrl) {
      chatList.first().apply {
        onNewMessage(groupItem.group)
      }
    } else {
      // A channel not in the list is ignored. Otherwise the old item is removed and the newly
      // built one goes to index 0 with the unread animation on. For example, a message for C turns
      // [A, B, C] into [C', A, B].
      findGroup(groupItem.group.channelUrl)?.let {
        chatList.remove(it)
        groupItem.showUnreadAnim(true)
        chatList.add(0, groupItem)
      }
    }
  }

  override fun onChatListItemClick(item: ChatListItemVM) {
    handler?.onItemClicked(item)
  }

  interface ChatListLiveHandler {
    fun listScrollToTop()
    fun onItemClicked(chatListItemVM: ChatListItemVM)
    fun onListUpdate(size: Int)
  }
}
