/*
 * Completion callback for a parent-message page load: it clears the top loading indicator and the
 * pagination flag, and the received messages are not used here.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM

class FetchParentMessagePageLoaded(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<List<ChatMessageVM>, Unit> {
  override fun invoke(messages: List<ChatMessageVM>) {
    chatWindowVM.topPaginationVM.loading = false
    presenter.isPaginationMessageLoadingInProgress = false
  }
}
