/*
 * Pairs a Sendbird reaction event with the URL of the channel it belongs to.
 */
package com.app.dream11.chat

import com.sendbird.android.message.ReactionEvent

data class MessageReactionEvent(val channelUrl: String, val reactionEvent: ReactionEvent)
