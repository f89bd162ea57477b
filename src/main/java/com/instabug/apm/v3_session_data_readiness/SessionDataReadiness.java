package com.instabug.apm.v3_session_data_readiness;

import java.util.Map;

/**
 * Asked whether its data for some sessions is ready; it updates the given status of each session
 * id it is not ready for.
 */
public interface SessionDataReadiness {
    void onDataReadinessRequested(Map readyStatusMap);

    /** Whether it reports ready; a session change calls its readiness callback only then. */
    boolean isReady();
}
