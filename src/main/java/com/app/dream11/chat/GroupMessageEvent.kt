/*
 * An event pairing a newly received chat message with the URL of its channel.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IMessage

data class GroupMessageEvent(val newMessage: IMessage, val channelUrl: String)
