package com.app.dream11.chat.viewmodels

import androidx.databinding.ObservableField
import o.ClickAction

/**
 * Written for the one-to-one chat window (not in the first commit): the toolbar's state, with the
 * members its callers use (OneToOneChatVM sets the title and picture from the channel; the
 * toolbar's binding shows them, the subtitle, the minimize and menu buttons, and hands the taps
 * to the handler).
 */
class ChatToolbarVM(
  title: String,
  pic: String,
  subtitle: String,
  minimizeButtonVisible: Boolean,
  val handler: Handler,
  showMenuIcon: Boolean
) {
  val chatTitle = ObservableField(title)
  val chatPic = ObservableField(pic)
  val subtitle = ObservableField(subtitle)
  val isMinimizeButtonVisible = ObservableField(minimizeButtonVisible)
  val showMenuIcon = ObservableField(showMenuIcon)

  /** A tap on the toolbar itself. */
  val onClick = ClickAction { handler.onToolBarClick() }

  interface Handler {
    fun onBackClicked()
    fun onMinimizeClick()
    fun onMenuItemClicked()
    fun onToolBarClick()
  }
}
