// Stand-in for the Sendbird Chat SDK's MessageDao (the SDK is not served): what the cache keeps of messages (its
// sendbird_message_table rows), as the tree's SqlcipherMessageDaoImpl does it.
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

interface MessageDao {
    fun count(): Int
    fun countIn(channelUrl: String, sendingStatus: SendingStatus?): Int
    fun getCountInChunk(channel: BaseChannel): Int
    fun clear()
    /** Deletes the channels' messages (of one status, or all); the rows removed and, with a status, their data size. */
    fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long>
    fun vacuum()
    fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int
    fun deleteAllBefore(channelUrl: String, ts: Long): Int
    fun upsert(channelUrl: String, message: BaseMessage): Long
    fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean>
    fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String?>
    fun deleteAllFailedMessages(channel: BaseChannel): Boolean
    fun update(channelUrl: String, message: BaseMessage): Long
    fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean
    fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean
    fun updatePollToMessages(channelUrl: String, polls: List<Poll>)
    fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent)
    fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent)
    fun get(channelUrl: String, messageId: Long): BaseMessage?
    fun loadPendingMessages(channel: BaseChannel): List<BaseMessage>
    fun loadAllPendingMessages(): List<BaseMessage>
    fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage>
    fun loadAutoResendRegisteredMessages(): List<BaseMessage>
    fun loadFailedMessages(channel: BaseChannel): List<BaseMessage>
    fun loadAllFailedMessages(): List<BaseMessage>
    fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage>
}
