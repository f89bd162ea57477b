/*
 * Wraps a Log4J2 logger as an extended logger implementing LoggerFacade, and refuses to build one
 * when the running Log4J2 lacks a fixed-arity debug(String, Object) method.
 */
package app;

import java.security.AccessController;
import java.security.PrivilegedAction;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;

class VarargsAwareLogger extends ExtendedLoggerWrapper implements LoggerFacade {

    // True when the Log4J2 Logger has no debug(String, Object) method.
    private static final boolean VARARGS_ONLY = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
        @Override
        public Boolean run() {
            try {
                // Runs once at class load. A SecurityException is read as the method being
                // present, so only a definite NoSuchMethodException blocks construction.
                Logger.class.getMethod("debug", new Class[]{String.class, Object.class});
                return Boolean.valueOf(false);
            } catch (NoSuchMethodException ignored) {
                return Boolean.valueOf(true);
            } catch (SecurityException ignored) {
                return Boolean.valueOf(false);
            }
        }
    }).booleanValue();

    VarargsAwareLogger(Logger base) {
        // The base must also be an ExtendedLogger, or this cast fails with ClassCastException
        // before the version check runs.
        super((ExtendedLogger) base, base.getName(), base.getMessageFactory());
        if (VARARGS_ONLY) {
            throw new UnsupportedOperationException("Log4J2 version mismatch");
        }
    }
}
