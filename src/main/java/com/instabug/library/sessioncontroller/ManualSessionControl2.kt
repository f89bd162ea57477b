/*
 * Keeps a persisted manual-session-control flag in step with remote settings and reacts when it
 * changes. The flag is stored in a preference that defaults to false, and applyRemoteConfig
 * overwrites it with the remote value. Turning the flag on while a session runs ends that session.
 * Turning it off while no session runs starts one and emits a ManualControlEvent.
 */
package com.instabug.library.sessioncontroller

import com.instabug.library.SessionHandler
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.di.SessionDependencies
import com.instabug.library.sessionV3.manager.SessionManager
import org.json.JSONObject

/**
 * A control that is used to start/end the session manually.
 */
internal object ManualSessionControl2 : SessionControlListener {

    /**
     * Provides the backing storage for the delegated property under the
     * ibg_control_session_manually key, with false as the default.
     */
    private val controlSessionManuallyPreference = SessionDependencies
        .preference(
            IBG_CONTROL_SESSION_MANUALLY,
            false
        )

    /**
     * A Boolean indicating whether this control is enabled or not. By default, it's
     * disabled.
     */
    override var controlSessionManuallyEnabled: Boolean by controlSessionManuallyPreference

    override fun applyRemoteConfig(settings: JSONObject?) {
        // Null settings or a missing key both count as disabled, so an absent config turns manual
        // control off.
        val manuallyControlEnabled = settings?.optBoolean(CONTROL_SESSION_MANUALLY, false) ?: false
        // The old value is read before overwriting so the direction of the change can be detected.
        val previousValue = controlSessionManuallyEnabled

        controlSessionManuallyEnabled = manuallyControlEnabled

        // Off-to-on with a running session ends that session, and on-to-off with no running
        // session starts one. An unchanged value does nothing.
        if (manuallyControlEnabled != previousValue && !previousValue && InstabugCore.getRunningSession() != null) {
            ManualSessionControl.endSession()
        } else if (manuallyControlEnabled != previousValue && previousValue && InstabugCore.getRunningSession() == null) {
            SessionHandler.getInstance().startSession()
            SessionManager
                .emitEvent(
                    SessionEvent.ManualControlEvent()
                )
        }
    }
}

private const val IBG_CONTROL_SESSION_MANUALLY: String = "ibg_control_session_manually"
private const val CONTROL_SESSION_MANUALLY: String = "control_session_manually"
