// Stand-in for the Sendbird Chat SDK's ReconnectBypass (the SDK is not served): the flags a disconnected state
// hands on to the reconnect it starts at once.
package com.sendbird.android.internal.network.connection.state.data

data class ReconnectBypass(val lazyCallNotAllowed: Boolean, val shouldCallReconnectEvent: Boolean)
