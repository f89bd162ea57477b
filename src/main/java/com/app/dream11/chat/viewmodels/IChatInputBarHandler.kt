package com.app.dream11.chat.viewmodels

import o.LinkPreview

/**
 * Written for the chat windows (not in the first commit): what the input bar
 * (`ChatWindowInputBarVM`) hands to the window's presenter: typing, sending a text (with the link
 * preview shown, if any), and the image, GIF and contest buttons.
 */
interface IChatInputBarHandler {
  fun onUserMessageTyping(text: String)
  fun onSendTextMessageRequested(text: String, linkPreview: LinkPreview?)
  fun onAddImageClick()
  fun onAddGIFClick()
  fun onCreateContestClick()
}
