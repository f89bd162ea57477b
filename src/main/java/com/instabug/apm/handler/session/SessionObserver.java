package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

/**
 * Told when a new APM session starts, with the one before it.
 */
public interface SessionObserver {
    void onNewSessionStarted(Session runningSession, Session previousSession);
}
