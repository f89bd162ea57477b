/*
 * Supplies Netty's internal logging with log4j-backed loggers. Each name is looked up through
 * Logger.getLogger and wrapped in a Log4JLogger. INSTANCE is a shared ready-made factory.
 */
package o;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.Log4JLoggerAccess.Log4JLogger;

import org.apache.log4j.Logger;

public class Log4jLoggerFactory extends InternalLoggerFactory {

    public static final InternalLoggerFactory INSTANCE = new Log4jLoggerFactory();

    @Deprecated
    public Log4jLoggerFactory() {
    }

    @Override
    public InternalLogger newInstance(String name) {
        return new Log4JLogger(Logger.getLogger(name));
    }
}
