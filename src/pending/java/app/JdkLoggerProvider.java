package app;

import io.netty.util.internal.logging.JdkLogger;

import java.util.logging.Logger;

public class JdkLoggerProvider extends LoggerFacadeFactory {
    public static final LoggerFacadeFactory INSTANCE = new JdkLoggerProvider();

    @Deprecated
    public JdkLoggerProvider() {
    }

    @Override
    public LoggerFacade newInstance(String name) {
        // Each call returns a new wrapper around the java.util.logging logger for the given name.
        return new JdkLogger(Logger.getLogger(name));
    }
}
