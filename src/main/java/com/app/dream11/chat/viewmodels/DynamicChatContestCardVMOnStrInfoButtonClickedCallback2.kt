/*
 * Ignores any Throwable it receives and simply returns Unit.
 */
package com.app.dream11.chat.viewmodels

object DynamicChatContestCardVMOnStrInfoButtonClickedCallback2 : Function1<Throwable, Unit> {
  override fun invoke(e: Throwable) {
    return Unit
  }
}
