/*
 * Holds everything needed to send an image. Invoking it ignores its Boolean argument and sends the
 * file at filePath as a file message labelled "Image", with its text, type and an optional
 * serialized parent message.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import io.reactivex.ObservableSource

class SendImageMessageAction(
  private val channel: IChatChannel,
  private val filePath: String,
  private val message: String,
  private val type: String,
  private val serializedParentMessage: String?
) : Function1<Boolean, ObservableSource<out ChatChannelMessageEvent>> {
  override fun invoke(it: Boolean) = channel.sendFileMessage(
    filePath,
    "Image",
    message,
    type,
    serializedParentMessage
  )
}
