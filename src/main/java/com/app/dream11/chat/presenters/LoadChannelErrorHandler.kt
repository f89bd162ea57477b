/*
 * Handles a failure to load the chat channel: it shows the error state, hides the progress bar,
 * passes the error to the presenter, tracks an open-failed event and logs the exception.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.model.ErrorModel
import o.ErrorLogger

class LoadChannelErrorHandler(
  private val pageVM: BaseChatWindowVM,
  private val presenter: BaseChatWindowPresenter<*>
) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    pageVM.shouldShowErrorState.set(true)
    presenter.showHideProgressBar(false)
    presenter.onChannelError(it)
    presenter.chatEventHelper.trackChatOpenFailedEvent(
      presenter.sourceFromFlowState
    )
    // Only ErrorModel errors send the group event; the chat URL is null unless the flow state is a
    // BaseChatFlowState.
    if (it is ErrorModel) {
      presenter.chatEventHelper.sendGroupOpenFailedEvent(
        it, (presenter.flowState as? BaseChatFlowState)?.chatUrl
      )
    }
    ErrorLogger.logException(it)
  }
}
