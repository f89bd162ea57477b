package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import o.DataViewEvent
import o.getWrappedCallback

class FetchOlderMessagesStartLoading(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<getWrappedCallback, Unit> {
  /**
   * Shares the pagination flag with the newer-page fetch, and also posts DataViewEvent 26 with no
   * payload.
   */
  override fun invoke(callback: getWrappedCallback) {
    chatWindowVM.topPaginationVM.loading = true
    presenter.isPaginationMessageLoadingInProgress = true
    presenter.postDataViewEvent(DataViewEvent(26, null))
  }
}
