/*
 * Holds everything needed to send a GIF or sticker. Invoking it ignores its Boolean argument and
 * returns the channel's observable for sending that media message with the stored id, type, URL,
 * size and caption.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import io.reactivex.ObservableSource

class SendGifMessageAction(
  private val channel: IChatChannel,
  private val mediaId: String,
  private val mediaType: String,
  private val mediaUrl: String,
  private val width: Int,
  private val height: Int,
  private val caption: String
) : (Boolean) -> ObservableSource<out ChatChannelMessageEvent> {
  override fun invoke(it: Boolean) = channel.sendGiphyGifStickerMediaMessage(
    mediaId,
    mediaType,
    mediaUrl,
    width,
    height,
    caption
  )
}
