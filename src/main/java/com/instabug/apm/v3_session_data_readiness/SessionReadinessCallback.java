package com.instabug.apm.v3_session_data_readiness;

/**
 * Called once a new session's data is found ready.
 */
public interface SessionReadinessCallback {
    void invoke();
}
