/*
 * Error callback for message-change checks that takes any Throwable and does nothing with it, so
 * those errors never reach the UI or a log.
 */
package com.app.dream11.chat.presenters

object CheckForMessageChangesErrorHandler : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    // Do nothing
  }
}
