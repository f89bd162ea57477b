// Stand-in for the Sendbird Chat SDK's TokenDataSource (the SDK is not served): where a change-log sync starts,
// the server's last page token or else a timestamp; a token the server refused is dropped (invalidateToken).
package com.sendbird.android.internal.handler

interface TokenDataSource {
    val token: String?
    val defaultTimestamp: Long?
    fun invalidateToken()
}
