// Stand-in for the Sendbird Chat SDK's ThreadInfoUpdateEvent (the SDK is not served): a change to a parent
// message's thread (its replies). The local chat service sends none; the tree's handlers only pass it on.
package com.sendbird.android.message

class ThreadInfoUpdateEvent
