/*
 * Success callback for fetching newer messages: it clears the bottom loading state, records
 * whether the newest page is now in memory, appends the page at the bottom and marks messages read
 * once the newest message is present.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

class FetchNewerMessagesSuccess(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<List<ChatMessageVM>, Unit> {
  override fun invoke(chatMessageVMs: List<ChatMessageVM>) {
    chatWindowVM.bottomPaginationVM.loading = false
    presenter.isPaginationMessageLoadingInProgress = false
    // An empty page, or a list that already holds the last message, counts as the last page; any
    // other result leaves more newer pages to fetch.
    presenter.isLastPageInMemory =
      (chatMessageVMs.isEmpty() || presenter.isListContainsLastMessage())
    presenter.addListOfMessages(chatMessageVMs, ListDirection.BOTTOM, chatWindowVM, false)
    // Checked again after the append, so this check sees the list with the new page in it.
    if (presenter.isListContainsLastMessage()) {
      presenter.markMessagesAsRead()
    }
  }
}
