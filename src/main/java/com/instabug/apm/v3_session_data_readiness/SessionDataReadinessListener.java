package com.instabug.apm.v3_session_data_readiness;

/**
 * Asked to bring its session data readiness up to date before sessions are checked.
 */
public interface SessionDataReadinessListener {
    void refreshSessionReadiness();
}
