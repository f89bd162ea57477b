package com.instabug.library.sessionV3.manager;

import com.instabug.library.model.v3Session.SessionEvent;

/**
 * The v3 session manager: hands each event to the SDK's session manager, which starts and ends
 * the v3 session that {@code InstabugCore.getRunningSession()} reads.
 */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public void handleEvent(SessionEvent event) {
        a.a.a(event.toSdkEvent());
    }

    public static void emitEvent(SessionEvent event) {
        INSTANCE.handleEvent(event);
    }

    /**
     * Hands the event to the SDK's session manager: on the calling thread when {@code now}, else on
     * the SDK's session executor.
     */
    public static void emit(SessionEvent event, boolean now) {
        a.a.a(event.toSdkEvent(), now);
    }

    /** The running v3 session as the SDK's session manager holds it, or null. */
    public com.instabug.library.model.v3Session.IBGInMemorySession getCurrentSession() {
        return a.a.e();
    }
}
