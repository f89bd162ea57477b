package com.app.dream11.chat.viewmodels

/**
 * Written for the one-to-one chat window (not in the first commit): the bar shown at the bottom of
 * the window in place of the input bar (a blocked user, a pending or declined request, a mute),
 * as the presenter builds it and the window's binding reads it: its message and colours, and a
 * button shown only when it has a text.
 */
data class OneToOneChatBottomInfo(
  val messageText: String,
  val backgroundColor: Int,
  val ctaText: String?,
  val ctaColor: Int?,
  val onCTAClicked: (() -> Unit)?,
  val messageTextColor: Int
) {
  val shouldShowCTA: Boolean
    get() = ctaText != null
}
