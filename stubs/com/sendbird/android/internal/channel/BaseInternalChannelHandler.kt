// Stand-in for the Sendbird Chat SDK's BaseInternalChannelHandler (the SDK is not served): the SDK-internal
// channel events that its channel handlers relay to a delegate besides the public callbacks.
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollVoteEvent

interface BaseInternalChannelHandler {
    fun onMessageOffsetTimestampChanged(channel: BaseChannel)
    fun onLocalMessageUpserted(upsertResult: MessageUpsertResult)
    fun onLocalMessageCancelled(canceledMessage: BaseMessage)
    fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage)
    fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent)
    fun onFeedbackUpdated(message: BaseMessage)
}
