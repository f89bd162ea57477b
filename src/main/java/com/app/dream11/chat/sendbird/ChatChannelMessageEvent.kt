/*
 * Carries one chat message event, holding the affected message when there is one and an optional
 * error.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.model.ErrorModel

data class ChatChannelMessageEvent(
    val message: IMessage?,
    val event: MessageEvent,
    val error: ErrorModel? = null
)
