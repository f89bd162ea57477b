// Stand-in for the Sendbird Chat SDK's internal session callbacks (the SDK is not served): what the session
// manager tells the connection (InternalSessionHandler), and what a session refresher asks of the session
// manager that made it (SessionRefresherHandler: take a new key, get a token from the app, the services of
// the session, a refresh finished).
package com.sendbird.android.internal.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.session.SessionKeyInfo
import com.sendbird.android.internal.network.session.SessionRefreshResult

interface InternalSessionHandler {
    fun onSessionRefreshed()
    fun onSessionError(e: SendbirdException)
    /** The session was closed by the server; [sessionClosed] tells the app once the connection is down. */
    fun onSessionClosed(sessionClosed: () -> Unit)
}

internal interface SessionRefresherHandler {
    val serviceList: List<Service>
    /** Takes [sessionKeyInfo] as the session's key; false when it is not taken. */
    fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean
    fun fetchNewToken(sessionTokenRequester: SessionTokenRequester)
    fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult)
}
