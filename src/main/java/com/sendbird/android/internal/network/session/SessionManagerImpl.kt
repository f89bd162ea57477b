/*
 * Drives the session lifecycle from connection commands delivered to onEvent.
 * AuthenticatingCommand clears prior state, loads the cached Session and creates a
 * SessionRefresherImpl. AuthenticatedCommand stores the server's key, SessionExpiredCommand
 * submits a refresh, and LogoutCommand clears memory and wipes the stored keys. Refresh outcomes
 * come back through onRefreshSessionTaskFinished, which notifies the internal handler and the
 * app's SessionHandler. Session and refresher are replaced together under this object's lock, so
 * onNewSession and refreshSession have no effect until an AuthenticatingCommand has created them.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.handler.InternalSessionHandler
import com.sendbird.android.internal.handler.SessionRefresherHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.AuthApiFailedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.internal.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand
import com.sendbird.android.internal.network.commands.ws.SessionExpiredCommand
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.internal.utils.runOnThreadOption
import java.util.concurrent.Future

/** @suppress */
internal class SessionManagerImpl(private val context: SendbirdContext) : SessionManager, EventListener, SessionRefresherHandler {

    /**
     * Init blocks and property initializers run in declaration order, so this marker is recorded
     * before sessionKeyPrefs is constructed and the second marker after it.
     */
    init {
        LineTimeLogger.INSTANCE.`add$sendbird_release`("ssm1")
    }

    /**
     * One prefs instance lives for the manager's lifetime and is handed to every Session it
     * creates.
     */
    private val sessionKeyPrefs: SessionKeyPrefs = SessionKeyPrefs(context.applicationContext)
    override var session: Session? = null
    override val sessionKey: String? get() = session?.sessionKey

    private var sessionRefresher: SessionRefresher? = null
    var internalSessionHandler: InternalSessionHandler? = null
    private var sessionHandler: SessionHandler? = null

    /**
     * Reads stored prefs rather than the in-memory session, so this stays true after clearSession
     * until a logout clears the prefs.
     */
    override val hasSavedSessionKey: Boolean
        get() = sessionKeyPrefs.savedKey() != null

    init {
        LineTimeLogger.INSTANCE.`add$sendbird_release`("ssm2")
    }

    override fun setSessionHandler(sessionHandler: SessionHandler?) {
        this.sessionHandler = sessionHandler
    }

    /**
     * WebSocket use depends only on Chat being among the current session's services; with no
     * session it is false.
     */
    override val useWebSocket: Boolean
        get() = session?.services?.contains(Service.Chat) == true

    override val serviceList: List<Service> get() = session?.services ?: emptyList()

    override fun onNewSession(sessionKeyInfo: SessionKeyInfo): Boolean {
        // Returns false when no session exists yet or when the current key's service priority
        // rejects the new one.
        return session?.setSessionKey(sessionKeyInfo) ?: false
    }

    override fun fetchNewToken(sessionTokenRequester: SessionTokenRequester) {
        Logger.d("fetchNewToken")
        runOnThreadOption<SessionHandler>(sessionHandler) {
            it.onSessionTokenRequired(sessionTokenRequester)
        }
    }

    override fun refreshSession(reason: Int): Future<SessionRefreshResult?>? {
        val session = this.session
        Logger.dev("refreshSession: $reason, session null: ${session == null}.")
        // Returns null when no refresher exists, before authentication or after logout; the
        // session is read here only for the log line.
        return sessionRefresher?.submitRefreshTask(reason, System.currentTimeMillis())
    }

    override fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult) {
        Logger.d("onUpdateSessionTaskFinished: $refreshResult")
        if (refreshResult is SessionRefreshed) {
            // Only a refresh flagged as first notifies handlers; other successful refreshes are
            // just logged.
            if (refreshResult.firstRefresh) {
                internalSessionHandler?.onSessionRefreshed()
                runOnThreadOption<SessionHandler>(sessionHandler) {
                    it.onSessionRefreshed()
                }
            }
        } else if (refreshResult is SessionRefreshError) {
            internalSessionHandler?.onSessionError(refreshResult.error)
            runOnThreadOption<SessionHandler>(sessionHandler) {
                it.onSessionError(refreshResult.error)
            }
        } else if (refreshResult is SessionRevoked) {
            // The public onSessionClosed is wrapped in a callback, so it fires only when the
            // internal handler invokes it.
            internalSessionHandler?.onSessionClosed(
                sessionClosed = {
                    runOnThreadOption<SessionHandler>(sessionHandler) {
                        it.onSessionClosed()
                    }
                }
            )
        }
    }

    private fun logoutSession(reason: LogoutReason) {
        Logger.d(">> SessionManagerImpl::logoutSession($reason)")
        // For SESSION_TOKEN_REVOKED the refresher is destroyed without being interrupted; every
        // other reason interrupts it.
        clearSession(interruptRefresher = reason != LogoutReason.SESSION_TOKEN_REVOKED)
        // Stored keys for all users are wiped after the in-memory state is gone, which turns
        // hasSavedSessionKey false.
        sessionKeyPrefs.clearAll()
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        when (command) {
            is AuthenticatedCommand -> {
                Logger.dev("AuthenticationCommand ${command::class.java}")
                Logger.d("_____ connected session=${session != null}")
                // The early return skips the completion call at the end, so completion is invoked
                // here instead and runs exactly once.
                val sessionKey = command.sessionKey ?: run { completionHandler(); return }
                val sessionKeyInfo = SessionKeyInfo(sessionKey, command.services)
                // Without a session the received key is discarded, and a lower-priority key is
                // ignored by Session.
                session?.setSessionKey(sessionKeyInfo)
            }
            is AuthenticatingCommand -> {
                createNewSession(command)
            }
            is LogoutCommand -> {
                logoutSession(command.reason)
            }
            is ReconnectingCommand, ExternalDisconnectedCommand,
            is InternalDisconnectedCommand, is AuthApiFailedCommand -> Unit
            is SessionExpiredCommand -> {
                // get new session.
                refreshSession(command.reason)
            }
        }
        // Every branch except the early return above reaches this single completion call.
        completionHandler()
    }

    private fun clearSession(interruptRefresher: Boolean) {
        synchronized(this) {
            Logger.d("clearSession(interruptRefresher=$interruptRefresher)")
            // The session is dropped before the refresher is destroyed, so code reading session
            // under this lock never pairs a live session with a dead refresher.
            session = null
            sessionRefresher?.destroy(interruptRefresher)
            sessionRefresher = null
        }
    }

    private fun createNewSession(command: AuthenticatingCommand) {
        synchronized(this) {
            Logger.d("createNewSession: ${command.userId}")
            // The lock is reentrant, so calling the synchronized clearSession while holding it
            // does not block.
            clearSession(interruptRefresher = true)
            session = Session.loadFromCache(command.userId, sessionKeyPrefs)
            // The refresher only learns whether an app handler was set at this moment; a later
            // setSessionHandler call does not update that flag.
            sessionRefresher = SessionRefresherImpl(context, command.authToken, sessionHandler != null, this)
        }
    }
}
