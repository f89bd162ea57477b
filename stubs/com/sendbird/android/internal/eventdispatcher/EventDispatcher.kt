// Stand-in for the Sendbird Chat SDK's EventDispatcher (the SDK is not served): the one dispatcher the SDK's
// parts share (the local chat service sends it no commands).
package com.sendbird.android.internal.eventdispatcher

class EventDispatcher
