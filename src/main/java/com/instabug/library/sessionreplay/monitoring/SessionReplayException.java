package com.instabug.library.sessionreplay.monitoring;

/**
 * A session replay step that failed (its cause may be null).
 */
public final class SessionReplayException extends Exception {
    public SessionReplayException(Throwable cause) {
        super(cause);
    }
}
