package com.instabug.library.sessionV3.providers;

import com.instabug.library.core.InstabugCore;

/**
 * What the session classes read of the running session.
 */
public final class SessionDataProvider {
    /**
     * A session runs: the v3 session the SDK's session manager started, which
     * {@code InstabugCore.getRunningSession()} reads.
     */
    public boolean isSessionActive() {
        return InstabugCore.getRunningSession() != null;
    }
}
