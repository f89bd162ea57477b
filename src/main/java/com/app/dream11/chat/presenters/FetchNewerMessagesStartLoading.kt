/*
 * Start callback for fetching newer messages: it shows the bottom loading indicator and sets the
 * pagination flag that the newer-messages success and failure callbacks later clear.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import io.reactivex.disposables.Disposable

class FetchNewerMessagesStartLoading(
  private val chatWindowVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<Disposable, Unit> {
  /**
   * The Disposable is not used; only the moment the subscription starts matters.
   */
  override fun invoke(callback: Disposable) {
    chatWindowVM.bottomPaginationVM.loading = true
    presenter.isPaginationMessageLoadingInProgress = true
  }
}
