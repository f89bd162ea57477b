/*
 * Refreshes an expired session on a background executor: each submitRefreshTask call queues one
 * RefreshSessionTask, and tasks run one after another. A task first screens out revoke codes and
 * requests older than the last successful refresh. It then loops up to MAX_RETRY_COUNT passes,
 * asking the app for a new auth token through the handler when the token expired, then getting a
 * new session key over the connected websocket (LOGI) or the API. The outcome goes both to the
 * Future and to the handler's onRefreshSessionTaskFinished. authToken, lastRefreshedTs and the
 * handler are shared by all tasks, and destroy clears the handler.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.shutdownAndAwait
import com.sendbird.android.internal.utils.shutdownNowAndAwait
import com.sendbird.android.internal.utils.submitIfEnabled
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import o.setSelectedItemPosition

/**
 * authToken is replaced when the app supplies a new token, so later tasks and later LOGI and API
 * requests use the latest one; with a null or empty token every task takes the guest path and only
 * refreshes the key.
 */
internal class SessionRefresherImpl constructor(
    private val context: SendbirdContext,
    private var authToken: String? = null,
    private val expiringSession: Boolean,
    private var sessionRefresherHandler: SessionRefresherHandler?
) : SessionRefresher {

    /**
     * Created as a single-thread executor, so queued tasks do not overlap; this lets the
     * lastRefreshedTs check in refresh answer queued duplicates without another request.
     */
    private val sessionTaskExecutor = NamedExecutors.INSTANCE.newCancelableSingleThreadExecutor("sr_stq")
    /**
     * Wall-clock millis of the last successful key refresh, written only by setRefreshed; it stays
     * 0 until then, so any non-negative requestTs passes the staleness check.
     */
    private val lastRefreshedTs = AtomicLong(0)

    /**
     * The handler is cleared first, so a task still running makes no more callbacks and
     * refreshSessionKeyByApi fails with the "destroyed" error. The flag goes to cancelAll and
     * picks shutdownNowAndAwait over shutdownAndAwait.
     */
    override fun destroy(clearPendingTask: Boolean) {
        Logger.d("destroy session refresher($clearPendingTask)")
        sessionRefresherHandler = null
        sessionTaskExecutor.cancelAll(clearPendingTask)
        if (clearPendingTask) {
            sessionTaskExecutor.shutdownNowAndAwait()
        } else {
            sessionTaskExecutor.shutdownAndAwait()
        }
    }

    /**
     * Synchronized so concurrent callers enqueue one at a time. A task whose requestTs is older
     * than the last successful refresh returns SessionRefreshed(false) without refreshing. The
     * returned Future comes straight from submitIfEnabled and may be null.
     */
    @Synchronized
    override fun submitRefreshTask(expirationCode: Int, requestTs: Long): Future<SessionRefreshResult?>? {
        Logger.d("submitRefreshTask. code: $expirationCode, requestTs: $requestTs")
        return sessionTaskExecutor.submitIfEnabled(RefreshSessionTask(expirationCode, requestTs))
    }

    override fun toString(): String {
        // Reports only whether a token exists, keeping the token itself out of logs.
        return "SessionRefresher(hasAuthToken=${!authToken.isNullOrEmpty()}, expiringSession=$expiringSession, lastRefreshedTs=$lastRefreshedTs)"
    }

    /**
     * expirationCode is mutable because refresh rewrites it as the state moves from token-expired
     * to key-expired and finally to 0; the getters below re-read it at each check.
     */
    private inner class RefreshSessionTask(
        private var expirationCode: Int,
        private val requestTs: Long
    ) : Callable<SessionRefreshResult> {
        private val keyExpired get() = expirationCode == 400309
        private val tokenExpired get() = expirationCode == 400302
        /**
         * After the loop, isExpired decides whether running out of passes is an error.
         */
        private val isExpired get() = keyExpired || tokenExpired

        override fun call(): SessionRefreshResult {
            Logger.d("update job start")
            val refreshedResult = refresh()
            Logger.d("refresh session result: $refreshedResult, queued count: ${sessionTaskExecutor.count()}")
            // The handler, if still set, gets the same result that the Future returns.
            sessionRefresherHandler?.onRefreshSessionTaskFinished(refreshedResult)
            return refreshedResult
        }

        private fun refresh(): SessionRefreshResult {
            // Revoke codes are final: no token fetch or retry is tried, and only the message
            // depends on the code.
            if (SendbirdException.isTokenRevokeError(expirationCode)) {
                Logger.d("Revoked error code. $expirationCode")
                val message = when (expirationCode) {
                    400300 -> "User has been deactivated"
                    400301 -> "User is not found"
                    else -> "Session token has been revoked"
                }
                return SessionRevoked(SendbirdException(message, expirationCode))
            } else if (requestTs < lastRefreshedTs.get()) {
                // already refreshed.
                Logger.d("already refreshed.")
                return SessionRefreshed(false)
            }

            var errorCount = 0
            var fetchMessages = false
            // With no auth token there is nothing for the app to renew, so the code is forced to
            // key-expired and the loop goes straight to the key request.
            if (authToken.isNullOrEmpty()) {
                // guest login case
                Logger.d("guest login.")
                expirationCode = 400309
            }

            // errorCount counts passes, not only failures. Example: with the token expired, pass 1
            // fetches a token, switches to key-expired and requests a key in the same pass; if the
            // server answers token-expired again, the task fails without asking the app a second
            // time.
            while (errorCount < MAX_RETRY_COUNT) {
                errorCount++
                Logger.d("retryCount : $errorCount,  tokenExpired : $tokenExpired, keyExpired : $keyExpired")
                // A null token from the app ends the task as SessionRevoked, and a failed or
                // timed-out fetch ends it as SessionRefreshError; neither case is retried.
                if (tokenExpired) {
                    try {
                        val newToken = fetchTokenFromApp()
                        if (newToken == null) {
                            Logger.i("App declined to refresh the session")
                            val seByApp = SendbirdException("App declined to refresh the session", 800500)
                            return SessionRevoked(seByApp)
                        }
                        authToken = newToken

                        expirationCode = 400309 // set it as key expired and update session
                        Logger.i("token refresh done")
                    } catch (se: SendbirdException) {
                        Logger.d("fetch token exception: $se")
                        return SessionRefreshError(se)
                    }
                    // Records that this run already used a token from the app, so a later
                    // token-expired reply is blamed on that token instead of fetching again.
                    fetchMessages = true
                }

                // When the code is not key-expired, the pass ends here without a request.
                if (!keyExpired) continue

                try {
                    val info = tryRefreshSessionKey()
                    Logger.d("refresh done: $info")

                    // Success needs both a key and a handler that accepts it: a null key, a
                    // cleared handler or onNewSession returning false all end with error 800502
                    // and no retry.
                    val refreshed = info?.let {
                        sessionRefresherHandler?.onNewSession(it)
                    } ?: false

                    if (!refreshed) {
                        val errorMessage = "Session refreshed without exception, but failed to refresh with the new key. (Failed to get key or services are empty.)"
                        Logger.d(errorMessage)
                        return SessionRefreshError(SendbirdException(errorMessage, 800502))
                    }

                    // setRefreshed zeroes expirationCode, so a success on the third pass is not
                    // reported as exceeding the retry limit by the check after the loop.
                    setRefreshed()
                    break
                } catch (se: SendbirdException) {
                    Logger.dev("refresh exception: $se")
                    // A session-expiration reply replaces the code, so if it now says
                    // token-expired, the next pass asks the app for a token. If an app token was
                    // already used this run and is rejected as expired, retrying cannot help.
                    if (SendbirdException.isSessionExpirationError(se.code)) {
                        expirationCode = se.code
                        if (fetchMessages && tokenExpired) {
                            val message = "Invalid token passed on from SessionHandler.onSessionTokenRequired()."
                            Logger.d(message)
                            return SessionRefreshError(SendbirdException(message, 800502))
                        } else {
                            continue
                        }
                    } else if (SendbirdException.isTokenRevokeError(se.code)) {
                        Logger.d("Invalid token passed on from SessionHandler.onSessionTokenRequired().")
                        return SessionRevoked(se)
                    } else {
                        continue
                    }
                }
            }

            // Reached after a break (code reset to 0) or after all passes. Example: three passes
            // that each fail with a network error leave errorCount at 3 and keyExpired true,
            // giving error 800502.
            if (errorCount >= MAX_RETRY_COUNT && isExpired) {
                val reason = "Max retry for updating session key has exceeded."
                Logger.d(reason)
                return SessionRefreshError(SendbirdException(reason, 800502))
            }
            return SessionRefreshed(true)
        }

        /**
         * Blocks this task's thread until the app answers through SessionTokenRequester or
         * sessionTokenRefreshTimeoutSec runs out. A timeout becomes 800500 and any other wait
         * failure 800502; with no handler nothing releases the lock, so the wait can only time
         * out.
         */
        private fun fetchTokenFromApp(): String? {
            val timeoutLock = TimeoutLock("au-ft", context.options.sessionTokenRefreshTimeoutSec)

            var fetchTokenResult = false
            var newToken: String? = null
            Logger.d("request for new token")
            sessionRefresherHandler?.fetchNewToken(object : SessionTokenRequester {
                override fun onSuccess(accessToken: String?) {
                    fetchTokenResult = true
                    newToken = accessToken
                    timeoutLock.release()
                }

                override fun onFail() {
                    fetchTokenResult = false
                    timeoutLock.release()
                }
            })
            try {
                Logger.d("waiting for new token")
                timeoutLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timeout on getting new token.", 800500)
            } catch (e: Exception) {
                throw SendbirdException("Interrupted on getting new token.", 800502)
            } finally {
                timeoutLock.shutdown()
            }

            Logger.d("fetch token success : $fetchTokenResult")
            // the token itself is a credential, so only its presence is logged
            Logger.internalLog("token : ${if (newToken == null) "null" else "(hidden)"}")

            // onFail leaves the flag false and throws here; onSuccess(null) passes this check and
            // returns null, which refresh treats as the app declining.
            if (!fetchTokenResult) {
                throw SendbirdException("Failed to get access token.", 800500)
            }
            return newToken
        }

        /**
         * Prefers LOGI over the open websocket. Errors that isSessionRelatedError accepts go back
         * to refresh's retry logic, while any other LOGI failure falls back to the API within the
         * same pass.
         */
        private fun tryRefreshSessionKey(): SessionKeyInfo? {
            val connected = context.isWebSocketConnected().get()
            Logger.d("connected : $connected")

            return if (connected) {
                try {
                    refreshSessionKeyByLOGI()
                } catch (se: SendbirdException) {
                    if (SendbirdException.isSessionRelatedError(se.code)) {
                        throw se
                    } else {
                        Logger.d("refreshed by LOGI exception : ${Logger.getStackTraceString(se)}")
                        refreshSessionKeyByApi()
                    }
                }
            } else {
                refreshSessionKeyByApi()
            }
        }

        /**
         * Sends LOGI with the current authToken and waits up to wsResponseTimeoutSec. The callback
         * keeps only a Response.Success value but releases the lock on any response, so a failed
         * send ends the wait at once and reaches the final "no response" error.
         */
        private fun refreshSessionKeyByLOGI(): SessionKeyInfo? {
            val logi = LogiCommand(authToken, expiringSession)
            Logger.d("logiCommand : $logi")

            val tempLogiResponse: Ref.ObjectRef<ReceiveSBCommand?> = Ref.ObjectRef()

            val logiResponseLock = TimeoutLock("sr-rskbl", context.options.wsResponseTimeoutSec)
            context.requestQueue.send(true, logi) { res ->
                (res as? Response.Success)?.let {
                    tempLogiResponse.element = it.value
                }
                logiResponseLock.release()
            }
            try {
                logiResponseLock.await()
            } catch (e: TimeoutException) {
                throw SendbirdException("Timed out on receiving new session key.", 800502)
            } catch (e: InterruptedException) {
                throw SendbirdException("Interrupted on receiving new session key.", 800502)
            } finally {
                logiResponseLock.shutdown()
            }

            Logger.d("logiResponse : ${tempLogiResponse.element}")

            (tempLogiResponse.element as? LogiEventCommand)?.let {
                // Succeeded without newKey returns null, which refresh reports as 800502. Failed
                // rethrows the server's exception, so its code goes through tryRefreshSessionKey's
                // session-related check.
                when (it) {
                    is LogiEventCommand.Succeeded -> {
                        val loginInfo = it.loginInfo
                        val newKey = loginInfo.newKey ?: return null
                        val services = setSelectedItemPosition.mapFromOnnxTensorType(loginInfo.services)
                        return SessionKeyInfo(newKey, services)
                    }
                    is LogiEventCommand.Failed -> {
                        val error = it.exception
                        Logger.d("received error in LOGI response. $error")
                        throw error
                    }
                }
            }
            // Reached when the response was a failure or not a LogiEventCommand.
            throw SendbirdException("Didn't receive any response on session key.", 800502)
        }

        /**
         * Runs the request on this thread and needs a current user and the handler's serviceList.
         * Every exception leaves as a SendbirdException, and any other exception is wrapped with
         * its message and code 800502.
         */
        @Throws(SendbirdException::class)
        private fun refreshSessionKeyByApi(): SessionKeyInfo? {
            return try {
                Logger.d("refreshing by api")
                val currentUser = context.currentUser ?:
                    throw SendbirdConnectionRequiredException("currentUser is not set when trying to refresh the session.")
                val services = sessionRefresherHandler?.serviceList ?: throw SendbirdException(
                    "Session refresher has been destroyed.(user logged out)",
                    800502
                )
                val refreshedSessionKey = RefreshSessionKeyRequest(context.appId, authToken, services, expiringSession, currentUser)
                when (val response = context.requestQueue.sendOnCurrentThread(refreshedSessionKey)) {
                    is Response.Success -> {
                        Logger.d("refresh sessionKey by API succeeded")
                        // the response carries the new session key, so only its field names are logged
                        Logger.internalLog("refresh sessionKey by API succeeded : ${response.value.entrySet().map { it.key }}")
                        val responseJson = response.value.asJsonObject
                        // A reply without "key" returns null, which refresh turns into 800502.
                        // Service names that Service.from cannot map are dropped rather than
                        // failing the refresh.
                        val token = responseJson.getStringOrNull("key") ?: return null
                        val services = responseJson.getAsStringList("services", emptyList())
                            .mapNotNull {
                                Service.Companion.from(it)
                            }
                        SessionKeyInfo(token, services)
                    }
                    is Response.Failure -> {
                        Logger.d("refresh sessionKey by API failed : $response")
                        throw response.e
                    }
                }
            } catch (e: Exception) {
                throw e as? SendbirdException
                    ?: SendbirdException(e.message, 800502)
            }
        }

        /**
         * Called only after onNewSession accepts the key. Clearing the code ends isExpired, and
         * the timestamp lets queued tasks with an older requestTs skip.
         */
        private fun setRefreshed() {
            expirationCode = 0  // reset
            lastRefreshedTs.set(System.currentTimeMillis())
            Logger.i("refreshed on : ${lastRefreshedTs.get()}")
        }
    }

    companion object {
        /**
         * Passes per task, including passes that fetch a token from the app.
         */
        private const val MAX_RETRY_COUNT = 3
    }
}
