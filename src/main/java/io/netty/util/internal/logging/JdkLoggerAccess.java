package io.netty.util.internal.logging;

import java.util.logging.Logger;

/**
 * Opens netty 4.1.99's package-private {@link JdkLogger} (class and constructor) to the waiting
 * copy of its logger factory, {@code app.JdkLoggerProvider}. Sits in netty's own package so that
 * it can see the class; the nested class keeps the name the copy uses and is netty's logger itself
 * (no members of its own beyond the constructor the copy calls).
 */
public final class JdkLoggerAccess {

    private JdkLoggerAccess() {
    }

    public static class JdkLogger extends io.netty.util.internal.logging.JdkLogger {

        public JdkLogger(Logger logger) {
            super(logger);
        }
    }
}
