/*
 * Returns true only when both the ready flag and the connected flag are true.
 */
package com.app.dream11.chat.presenters

internal object ChatInputBarEnabledCombiner : (Boolean, Boolean) -> Boolean {
  override fun invoke(isReady: Boolean, isConnected: Boolean): Boolean {
    return isReady && isConnected
  }
}
