/*
 * Failure callback for loading the page around a parent message: it clears only the top loading
 * indicator and the pagination flag, and the error itself is not used.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM

class FetchParentMessagePageFailure(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    chatWindowVM.topPaginationVM.loading = false
    presenter.isPaginationMessageLoadingInProgress = false
  }
}
