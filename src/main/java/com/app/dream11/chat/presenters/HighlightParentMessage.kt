/*
 * Handles a page loaded around a replied-to message. If the page holds the message with the given
 * timestamp, it replaces the window's contents with that page, scrolls to the message and flags it
 * for highlighting. Otherwise the window stays as it was and a not-found error is posted.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11Pro.R

class HighlightParentMessage(
  private val messageTimestamp: Long,
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<List<ChatMessageVM>, Unit> {
  override fun invoke(res: List<ChatMessageVM>) {
    // The first message whose timestamp matches is the target.
    val targetMessage = res.find {
      it.iMessage.messageTimestamp == messageTimestamp
    }
    targetMessage?.apply {
      chatWindowVM.clearMessages()
      presenter.messageMap.clear()
      presenter.isLastPageInMemory = false
      presenter.addListOfMessages(res, ListDirection.TOP, chatWindowVM, false)
      // Without a channel, top pagination is turned off.
      presenter.isTopPaginationEnable = presenter.chatChannel?.let {
        res.size == it.getPrevNextMessagseResultSize()
      } ?: false

      val messageIndex = presenter.chatWindowMessagingHelper
        .getMessageIndex(chatWindowVM.messages, messageTimestamp)
      // An index of -1 means the message was not found in the window, so nothing is scrolled or
      // highlighted.
      if (messageIndex.first != -1) {
        messageIndex.second?.isMessageHighLightNeeded = true
        presenter.updateScrollBottomButtonVisibility(true)
        presenter.scrollToPosition(messageIndex.first)
      }
    } ?: run {
      presenter.postError(presenter.resourceProvider.getString(R.string.chat_reply_parent_not_found))
    }
  }
}
