/*
 * Adds a fixed reaction key to a fixed message through the chat channel, in a function shape that
 * suits RxJava's flatMap.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import io.reactivex.ObservableSource

internal class ReactionSender(
    private val channel: IChatChannel,
    private val baseMessage: BaseMessage,
    private val newReactionKey: String
) :
    (ReactionEvent) -> ObservableSource<out ReactionEvent> {

    override fun invoke(reactionEvent: ReactionEvent): ObservableSource<out ReactionEvent> {
        // The incoming event is not read, so every call sends the same key for the same message.
        return channel.addMessageReaction(baseMessage, newReactionKey)
    }
}
