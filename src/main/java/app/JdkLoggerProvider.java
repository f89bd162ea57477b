/*
 * Supplies Netty's internal logging with java.util.logging loggers: newInstance looks up the JDK
 * logger for the given name and wraps it, and INSTANCE is a shared factory.
 */
package app;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerAccess.JdkLogger;

import java.util.logging.Logger;

public class JdkLoggerProvider extends InternalLoggerFactory {
    public static final InternalLoggerFactory INSTANCE = new JdkLoggerProvider();

    @Deprecated
    public JdkLoggerProvider() {
    }

    @Override
    public InternalLogger newInstance(String name) {
        return new JdkLogger(Logger.getLogger(name));
    }
}
