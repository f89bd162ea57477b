// Stand-in for the Sendbird Chat SDK's PollVoteEvent (the SDK is not served): a vote on a poll message (the poll,
// its message and when the vote changed it). The local chat service has no polls; the tree's handlers only pass it on.
package com.sendbird.android.poll

class PollVoteEvent(val pollId: Long, val messageId: Long, val updatedAt: Long)
