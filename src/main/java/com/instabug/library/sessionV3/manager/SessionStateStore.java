package com.instabug.library.sessionV3.manager;

import com.instabug.library.model.common.Session;
import com.instabug.library.model.v3Session.SessionState;

/**
 * Keeps the v3 session's current state.
 */
public interface SessionStateStore {
    void setState(SessionState state);

    Session getSession();
}
