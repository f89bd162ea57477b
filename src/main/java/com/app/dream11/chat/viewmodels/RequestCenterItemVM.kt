/*
 * Backs one request card for data binding by showing a chat channel's name, picture and last
 * message, and passing open, accept and reject taps to an optional handler. Assigning a new
 * channel refreshes the cached last message and notifies every binding. Each tracker check can
 * return true at most once per item.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import o.PerformanceCommonParams as OnBackPressedCancellable
import o.formatMessageTime

class RequestCenterItemVM(
  chatChannel: IChatChannel,
  handler: RequestHandler? = null,
  val cardWidth: Int? = null,
  val index: Int = 0,
  val performanceCommonParams: OnBackPressedCancellable? = null,
  val eventName: String = "",
  val isTrackerEnabled: Boolean = false
) : BaseObservable() {

  /**
   * Accept and reject default to no-ops, so an implementer only has to handle opening a channel.
   */
  interface RequestHandler {
    fun onRequestAcceptClicked(item: RequestCenterItemVM) {}
    fun onRequestClicked(channelUrl: String)
    fun onRequestRejectClicked(item: RequestCenterItemVM) {}
  }

  var isFlagEventTriggered = false
  var isCardEventTriggered = false

  var group: IChatChannel = chatChannel
    set(value) {
      field = value
      // Keeps the cached last message in step with the new channel before the bindings refresh.
      lastMessage = value.lastMessage
      notifyChange()
    }

  var lastMessage: IMessage? = chatChannel.lastMessage
    private set(value) {
      field = value
      notifyPropertyChanged(43)
      notifyPropertyChanged(44)
    }

  val coverPic: String
    get() = group.channelProfileUrl

  @get:Bindable val groupName: String
    get() = group.channelName

  @get:Bindable
  val lastMessageText: String?
    get() = this.lastMessage?.message

  @get:Bindable val lastMessageTime: String
    get() {
      return (lastMessage?.let {
        it.messageTimestamp.formatMessageTime()
      } ?: "")
    }

  val requestClick: () -> Unit =
    {
      (handler)?.onRequestClicked(group.channelUrl)
    }

  val requestAcceptClick: () -> Unit =
    {
      (handler)?.onRequestAcceptClicked(this)
    }

  val requestRejectClick: () -> Unit =
    {
      (handler)?.onRequestRejectClicked(this)
    }

  /**
   * Labels are one-based, so index 0 gives Profile_Picture_Component_1.
   */
  val profileContentDescription: String = "Profile_Picture_Component_${index + 1}"
  val cardContentDescription: String = "Request_Card_Component_${index + 1}"

  /**
   * The first call with tracking enabled sets the flag even when index is 2 or more, so true is
   * returned only once and only for index 0 or 1.
   */
  fun enableProfileTracker(): Boolean {
    if (isFlagEventTriggered || !isTrackerEnabled) {
      return false
    }
    isFlagEventTriggered = true
    return index < 2
  }

  /**
   * Follows the same once-only rule as enableProfileTracker but keeps its own flag.
   */
  fun enableCardTracker(): Boolean {
    if (isCardEventTriggered || !isTrackerEnabled) {
      return false
    }
    isCardEventTriggered = true
    return index < 2
  }
}
