/*
 * Handles messages that arrive on connection by marking messages read and then appending the batch
 * at the bottom of the chat window.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.interfaces.IMessage

class ConnectionMessagesLoaded(
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<List<IMessage>, Unit> {
  override fun invoke(messages: List<IMessage>) {
    presenter.markMessagesAsRead()
    // The batch is converted to view models with the presenter's resources and user id; a missing
    // user gives an empty id rather than null.
    val res = presenter.chatWindowMessagingHelper
      .convertToMessageVM(messages,
        presenter, presenter.resourceProvider, presenter.user?.userId.orEmpty())
    presenter.addListOfMessages(res, ListDirection.BOTTOM, presenter.chatWindowVM, false)
  }
}
