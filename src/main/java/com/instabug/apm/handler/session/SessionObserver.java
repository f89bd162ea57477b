package com.instabug.apm.handler.session;

import com.instabug.library.model.common.Session;

/**
 * Told when a new APM session starts, with the one before it (the SDK's session observer, so that
 * its SessionObserverHandler can hold it).
 */
public interface SessionObserver extends APMSessionObserver {
    void onNewSessionStarted(Session runningSession, Session previousSession);
}
