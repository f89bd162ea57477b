/*
 * Consumes a Throwable and does nothing, for use as a no-op error callback.
 */
package com.app.dream11.chat.presenters

internal object UpdateUserStatusErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // Failures are ignored.
  }
}
