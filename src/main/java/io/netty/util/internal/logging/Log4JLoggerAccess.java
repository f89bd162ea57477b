package io.netty.util.internal.logging;

import org.apache.log4j.Logger;

/**
 * Opens netty 4.1.99's package-private {@link Log4JLogger} (class and constructor) to the copy of
 * its log4j logger factory, {@code o.Log4jLoggerFactory}. Sits in netty's own package so that it can
 * see the class; the nested class keeps the name the copy uses and is netty's logger itself (no
 * members of its own beyond the constructor the copy calls).
 */
public final class Log4JLoggerAccess {

    private Log4JLoggerAccess() {
    }

    public static class Log4JLogger extends io.netty.util.internal.logging.Log4JLogger {

        public Log4JLogger(Logger logger) {
            super(logger);
        }
    }
}
