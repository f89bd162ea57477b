package com.instabug.library.model.v3Session;

import com.instabug.library.model.common.Session;

/**
 * The v3 session's state: active with its session, or idle (no session running).
 */
public abstract class SessionState {
    private SessionState() {
    }

    public static final class ActiveState extends SessionState {
        private final Session session;

        public ActiveState(Session session) {
            this.session = session;
        }

        public Session getSession() {
            return this.session;
        }
    }

    public static final class IdleState extends SessionState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
        }
    }
}
