package o;

import io.netty.util.internal.logging.Log4JLogger;

import org.apache.log4j.Logger;

public class Log4jLoggerFactory extends doScrollY {

    /**
     * Shared instance. The constructor is deprecated so callers use this instead.
     */
    public static final doScrollY INSTANCE = new Log4jLoggerFactory();

    @Deprecated
    public Log4jLoggerFactory() {
    }

    @Override
    public edgeEffectFling newInstance(String name) {
        // Each call wraps the named log4j logger in a new adapter.
        return new Log4JLogger(Logger.getLogger(name));
    }
}
