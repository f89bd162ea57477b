/*
 * Failure callback for fetching newer messages: it clears the bottom loading indicator and the
 * pagination flag, then passes the error on to the presenter.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM

class FetchNewerMessagesFailure(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    chatWindowVM.bottomPaginationVM.loading = false
    presenter.isPaginationMessageLoadingInProgress = false
    presenter.onMessageLoadFailure(it)
  }
}
