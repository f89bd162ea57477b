/*
 * Receives group typing events and updates the window's typing status with the team names of the
 * members who are typing.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.interfaces.IChatChannel

class TypingEventsHandler(
  private val channel: IChatChannel,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<GroupTypingEvent, Unit> {
  override fun invoke(it: GroupTypingEvent) {
    // Events for any other channel URL are ignored.
    if (it.channelUrl == channel.getChannelUrl()) {
      presenter.updateTypingStatus(presenter.chatWindowVM,
        it.listOfTypingMembers.map {
          it.teamName
        })
    }
  }
}
