/*
 * Creates netty log adapters over a backend logger looked up by name: newInstance fetches the
 * logger from BackendLoggerFactory and wrapLogger picks the location-aware adapter when the
 * backend logger is location-aware, otherwise the plain one.
 */
package common;

import io.netty.util.internal.logging.LocationAwareSlf4JLogger;
import io.netty.util.internal.logging.Slf4JLogger;

public class Slf4JLogAdapterFactory extends LogAdapterFactory
{

    public static final LogAdapterFactory INSTANCE = new Slf4JLogAdapterFactory();


    @Deprecated
    public Slf4JLogAdapterFactory()
    {
    }

    /**
     * Strict form fails with NoClassDefFoundError when the backend factory is the no-op kind; the
     * public constructor and INSTANCE skip this check.
     */
    Slf4JLogAdapterFactory(boolean strict)
    {
        if (BackendLoggerFactory.getFactory() instanceof NoOpBackendLoggerFactory)
        {
            throw new NoClassDefFoundError("NOPLoggerFactory not supported");
        }
    }

    @Override
    public LogAdapter newInstance(String s)
    {
        return wrapLogger(BackendLoggerFactory.getLogger(s));
    }

    static LogAdapter wrapLogger(BackendLogger logger)
    {
        if (logger instanceof LocationAwareBackendLogger)
        {
            return new LocationAwareSlf4JLogger((LocationAwareBackendLogger)logger);
        } else
        {
            return new Slf4JLogger(logger);
        }
    }
}
