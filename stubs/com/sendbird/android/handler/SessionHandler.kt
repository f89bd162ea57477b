// Stand-in for the Sendbird Chat SDK's SessionHandler and SessionTokenRequester (the SDK is not served): the
// app's callbacks on its session (a new token is wanted, the session was refreshed, closed or failed), and
// the way the app answers a token request.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

interface SessionTokenRequester {
    fun onSuccess(accessToken: String?)
    fun onFail()
}

abstract class SessionHandler {
    abstract fun onSessionTokenRequired(sessionTokenRequester: SessionTokenRequester)
    abstract fun onSessionClosed()
    open fun onSessionRefreshed() {}
    open fun onSessionError(sendbirdException: SendbirdException) {}
}
