package com.instabug.library;

/**
 * The (v1) session handler: hands the work to the SDK's session manager ({@code h}), whose
 * {@code a(boolean)} and {@code b()} start a session and {@code p()} ends it.
 */
public final class SessionHandler {
    private static final SessionHandler INSTANCE = new SessionHandler();

    private SessionHandler() {
    }

    public static SessionHandler getInstance() {
        return INSTANCE;
    }

    public void startSession(boolean manual) {
        h.e().a(manual);
    }

    public void startSession() {
        h.e().b();
    }

    public void endSession() {
        h.e().p();
    }
}
