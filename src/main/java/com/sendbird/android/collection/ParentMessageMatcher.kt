/*
 * Predicate that selects messages whose parentMessageId equals the given parent message's
 * messageId.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class ParentMessageMatcher(
    private val parentMessage: BaseMessage
) : (BaseMessage) -> Boolean {
    override fun invoke(it: BaseMessage) = it.parentMessageId == parentMessage.messageId
}
