/*
 * Success callback for fetching older messages: it clears the top loading state, adds the page at
 * the top and decides whether more older pages may be requested.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

class FetchOlderMessagesSuccess(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>,
  private val chatChannel: IChatChannel
) : Function1<List<ChatMessageVM>, Unit> {
  override fun invoke(chatMessageVMs: List<ChatMessageVM>) {
    chatWindowVM.topPaginationVM.loading = false
    presenter.isPaginationMessageLoadingInProgress = false
    presenter.addListOfMessages(chatMessageVMs, ListDirection.TOP, chatWindowVM, false)
    // Top pagination stays on only for a full page; with a page size of 20, a result of 20
    // messages allows another fetch, while 12 turns it off.
    presenter.isTopPaginationEnable = chatMessageVMs.size ==
      chatChannel.getMessageResultPageSize()
  }
}
