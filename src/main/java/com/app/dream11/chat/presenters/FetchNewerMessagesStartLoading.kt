package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import o.getWrappedCallback

class FetchNewerMessagesStartLoading(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<getWrappedCallback, Unit> {
  /**
   * The callback argument is ignored; only the bottom spinner and the shared pagination flag
   * change.
   */
  override fun invoke(callback: getWrappedCallback) {
    chatWindowVM.bottomPaginationVM.loading = true
    presenter.isPaginationMessageLoadingInProgress = true
  }
}
