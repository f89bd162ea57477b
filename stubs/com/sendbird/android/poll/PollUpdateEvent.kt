// Stand-in for the Sendbird Chat SDK's PollUpdateEvent (the SDK is not served): a change to a poll (the poll, its
// message and when it changed). The local chat service has no polls.
package com.sendbird.android.poll

class PollUpdateEvent(val pollId: Long, val messageId: Long, val updatedAt: Long)
