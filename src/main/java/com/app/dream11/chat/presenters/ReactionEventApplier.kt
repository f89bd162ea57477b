/*
 * Wraps one message so that each reaction event passed in is applied to it by the Sendbird SDK.
 */
package com.app.dream11.chat.presenters

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent

internal class ReactionEventApplier(private val baseMessage: BaseMessage) :
    (ReactionEvent) -> Unit {

    override fun invoke(reactionEvent: ReactionEvent) {
        baseMessage.applyReactionEvent(reactionEvent)
    }
}
