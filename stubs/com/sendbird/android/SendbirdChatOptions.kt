// Stand-in for the Sendbird Chat SDK's SendbirdChatOptions (the SDK is not served): the timeouts the SDK's
// parts wait with, in seconds: the app's answer to a session-token request (default 60) and a reply over
// the socket (default 10).
package com.sendbird.android

class SendbirdChatOptions {
    var sessionTokenRefreshTimeoutSec: Long = 60L
    var wsResponseTimeoutSec: Long = 10L
}
