/*
 * Gates manual starting and ending of sessions behind a feature flag read from the configurations
 * that SessionControlServiceLocator supplies. startSession goes ahead only when the flag is on and
 * InstabugCore reports no running session, and endSession only when the flag is on and a session
 * is running. When a call goes ahead, the SessionHandler is told first and the v3 SessionManager
 * then receives the matching event, so both session systems see the same change. A rejected call
 * only logs an error under the "IBG-Core" tag.
 */
package com.instabug.library.sessioncontroller;

import com.instabug.library.SessionHandler;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.sessionV3.manager.SessionManager;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * Entry point for starting and ending sessions manually when the feature is enabled.
 */
public final class ManualSessionControl {

    /**
     * The constructor is private, so the static methods reach the helper getters through this
     * shared instance.
     */
    public static final ManualSessionControl INSTANCE = new ManualSessionControl();

    private ManualSessionControl() {
    }

    /**
     * The configurations are looked up from the service locator on every call and never cached, so
     * isEnabled reflects whatever the locator returns at that moment.
     */
    private final SessionControlListener getConfigurations() {
        return SessionControlServiceLocator.getConfigurations();
    }

    private final SessionHandler getSessionHandler() {
        SessionHandler instance = SessionHandler.getInstance();
        return instance;
    }

    private final SessionManager getSessionV3Manager() {
        return SessionManager.INSTANCE;
    }

    public static final boolean isEnabled() {
        return INSTANCE.getConfigurations().isEnabled();
    }

    public static final void startSession() {
        if (!isEnabled()) {
            INSTANCE.logError("Manual session control feature is disabled, start a new session call is ignored!");
            return;
        }

        // A non-null running session means one is already active, so the start is dropped rather
        // than overlapping it.
        if (InstabugCore.getRunningSession() != null) {
            INSTANCE.logError("Current session must end before starting a new one, start a new session call is ignored!");
            return;
        }

        ManualSessionControl manualSessionControl = INSTANCE;
        manualSessionControl.getSessionHandler().startSession(true);
        manualSessionControl.getSessionV3Manager().handleEvent(new SessionEvent.ManualControlEvent(true));
    }

    public static final void endSession() {
        if (!isEnabled()) {
            INSTANCE.logError("Manual session control feature is disabled, end a session call is ignored!");
            return;
        }

        // With no running session, neither the handler nor the manager is touched.
        if (InstabugCore.getRunningSession() == null) {
            INSTANCE.logError("There is no running session to end, end a session call is ignored!");
            return;
        }

        ManualSessionControl manualSessionControl = INSTANCE;
        manualSessionControl.getSessionHandler().endSession();
        manualSessionControl.getSessionV3Manager().handleEvent(new SessionEvent.SessionEndEvent());
    }

    private final void logError(String message) {
        InstabugSDKLogger.e("IBG-Core", message);
    }
}
