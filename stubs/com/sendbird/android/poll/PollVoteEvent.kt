// Stand-in for the Sendbird Chat SDK's PollVoteEvent (the SDK is not served): a vote on a poll message. The
// local chat service has no polls; the tree's handlers only pass it on.
package com.sendbird.android.poll

class PollVoteEvent
