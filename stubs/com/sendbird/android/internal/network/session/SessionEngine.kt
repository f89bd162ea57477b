// Stand-in for the Sendbird Chat SDK's session engine types (the SDK is not served; the tree holds
// SessionManagerImpl and SessionRefresherImpl): the session manager's and the refresher's interfaces, and the
// successful refresh result (firstRefresh: this refresh fetched a new key, rather than finding one already
// fetched after the request).
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.internal.constant.Service
import java.util.concurrent.Future

internal interface SessionManager {
    var session: Session?
    val sessionKey: String?
    val hasSavedSessionKey: Boolean
    val useWebSocket: Boolean
    val serviceList: List<Service>
    fun setSessionHandler(sessionHandler: SessionHandler?)
    /** Starts a refresh for the server's expiry [reason]; null when no refresher is running. */
    fun refreshSession(reason: Int): Future<SessionRefreshResult?>?
}

internal interface SessionRefresher {
    /** Stops the refresher; [clearPendingTask] also interrupts the running task and drops queued ones. */
    fun destroy(clearPendingTask: Boolean)
    fun submitRefreshTask(expirationCode: Int, requestTs: Long): Future<SessionRefreshResult?>?
}

internal data class SessionRefreshed(val firstRefresh: Boolean) : SessionRefreshResult()
