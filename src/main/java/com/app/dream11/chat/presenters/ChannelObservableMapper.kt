/*
 * Casts a group chat channel to the chat channel interface so it can serve as a mapping function.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IGroupChatChannel

internal object ChannelObservableMapper : (IGroupChatChannel) -> IChatChannel {
  override fun invoke(channel: IGroupChatChannel): IChatChannel {
    return channel as IChatChannel
  }
}
