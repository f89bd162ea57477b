/*
 * Start callback for fetching older messages: it shows the top loading indicator, sets the
 * pagination flag and posts a data view event with code 26 and no payload.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import io.reactivex.disposables.Disposable
import o.DataViewEvent

class FetchOlderMessagesStartLoading(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<Disposable, Unit> {
  override fun invoke(callback: Disposable) {
    chatWindowVM.topPaginationVM.loading = true
    presenter.isPaginationMessageLoadingInProgress = true
    presenter.postDataViewEvent(DataViewEvent(26, null))
  }
}
